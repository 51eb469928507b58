package androidx.compose.ui.focus;

/** Stand-in: R8 name for Modifier.onFocusChanged(block); focus is not tracked, so the block is kept only. */
public final class a_2 {
    private a_2() {
    }

    public static standin.Mod b(a1.t_2 modifier, Object onFocusChanged) {
        return standin.Mod.with(modifier, "onFocusChanged", "block", onFocusChanged);
    }
}
