package androidx.compose.foundation.layout;

/** Stand-in: R8 name for the padding modifiers (d all sides, e horizontal and vertical). */
public final class b_2 {
    private b_2() {
    }

    public static standin.Mod d(a1.t_2 modifier, float all) {
        return standin.Mod.with(modifier, "padding", "all", all);
    }

    public static standin.Mod e(a1.t_2 modifier, float horizontal, float vertical) {
        return standin.Mod.with(modifier, "padding", "horizontal", horizontal, "vertical", vertical);
    }
}
