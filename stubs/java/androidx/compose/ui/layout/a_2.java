package androidx.compose.ui.layout;

/** Stand-in: R8 name for Modifier.onGloballyPositioned(block); nothing is laid out, so the block is kept only. */
public final class a_2 {
    private a_2() {
    }

    public static standin.Mod e(a1.t_2 modifier, Object onPositioned) {
        return standin.Mod.with(modifier, "onGloballyPositioned", "block", onPositioned);
    }
}
