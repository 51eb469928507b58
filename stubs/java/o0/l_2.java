package o0;

/** Stand-in: R8 name for Composer.Companion; a = Empty, the marker of a slot not yet remembered. */
public final class l_2 {
    public static final v0_2 a = new v0_2();

    private l_2() {
    }
}
