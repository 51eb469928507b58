package z1;

/** Stand-in: R8 name for the ComposeUiNode companion object; c = the instance. */
public final class i_2 {
    public static final i_2 c = new i_2();

    private i_2() {
    }
}
