// Stand-in: a Compose library default that SwitchProvider reads; only what SwitchProvider uses.
package o0; public class ValueBox {}
