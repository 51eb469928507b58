package t;

/** Stand-in: R8 name for RowScope (INSTANCE is passed to row content); a() = Modifier.weight(1f). */
public class y0_2 {
    public static final y0_2 INSTANCE = new y0_2();

    protected y0_2() {
    }

    public static standin.Mod a() {
        return standin.Mod.element("weight", "weight", 1f, "fill", true);
    }
}
