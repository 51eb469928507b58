// Stand-in: a Compose library default that SwitchProvider reads; only what SwitchProvider uses.
package l0; public class SettingsDefaults { public static Object defaultValue; }
