// Stand-in: a Compose library default that SwitchProvider reads; only what SwitchProvider uses.
package l0; public class ModuleHolder { public static x1.ModuleRef value; }
