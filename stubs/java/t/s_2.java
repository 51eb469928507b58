package t;

/** Stand-in: R8 name for ColumnScope (INSTANCE is passed to column content); a() = Modifier.weight(1f). */
public class s_2 {
    public static final s_2 INSTANCE = new s_2();

    protected s_2() {
    }

    public static standin.Mod a() {
        return standin.Mod.element("weight", "weight", 1f, "fill", true);
    }
}
