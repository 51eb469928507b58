package runtime;

/** Stand-in: invented name for Composer.Empty (same object as o0.l_2.a). */
public final class ComposeEmpty {
    public static final o0.v0_2 INSTANCE = o0.l_2.a;
    public static final o0.v0_2 instance = o0.l_2.a;

    private ComposeEmpty() {
    }
}
