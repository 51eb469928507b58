// Stand-in: a Compose library default that SwitchProvider reads; only what SwitchProvider uses.
package x1; public class ModuleRef {}
