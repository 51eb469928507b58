// Stand-in: a Compose library default that SwitchProvider reads; only what SwitchProvider uses.
package h4; public class LegacyLoader {}
