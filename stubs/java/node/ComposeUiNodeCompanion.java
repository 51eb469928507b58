package node;

/** Stand-in: invented name for the ComposeUiNode companion object (same as z1.i_2.c). */
public final class ComposeUiNodeCompanion {
    public static final z1.i_2 constructor = z1.i_2.c;

    private ComposeUiNodeCompanion() {
    }
}
