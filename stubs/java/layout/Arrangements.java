package layout;

/** Stand-in: invented name for Arrangement.spacedBy (same as t.h_2.g). */
public final class Arrangements {
    private Arrangements() {
    }

    public static t.e_2 spacedBy(float spacing) {
        return t.h_2.g(spacing);
    }
}
