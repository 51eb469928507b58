// Stand-in: a Compose library default that SwitchProvider reads; only what SwitchProvider uses.
package j0; public class EmptyHolder { public static o0.ValueBox value; }
