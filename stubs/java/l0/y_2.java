package l0;

/** Stand-in: R8 name for LocalColorScheme; a = the local (default: the baseline light scheme). */
public final class y_2 {
    public static final o0.Flag a = new o0.Flag(c -> new material.ContentColorValue());

    private y_2() {
    }
}
