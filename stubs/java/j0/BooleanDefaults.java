// Stand-in: a Compose library default that SwitchProvider reads; only what SwitchProvider uses.
package j0; public class BooleanDefaults { public static Object defaultValue; }
