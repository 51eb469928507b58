// Stand-in: a Compose library default that SwitchProvider reads; only what SwitchProvider uses.
package w2; public class BufferFactory { public BufferFactory(int v) {} }
