// Stand-in: a Compose library default that SwitchProvider reads; only what SwitchProvider uses.
package f0; public class HostDefaults { public static o0.ValueBox value; }
