package t;

/** Stand-in: R8-merged holder: d = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), a = Box(modifier). */
public final class k_2 {
    private k_2() {
    }

    public static x1.m0_2 d(Object alignment, boolean propagateMinConstraints) {
        return new standin.Layouts.BoxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box. */
    public static void a(a1.t_2 modifier, o0.q_2 composer, int changed) {
        standin.Layouts.layout("Box", d(a1.d_2.d, false), modifier, null, null, composer);
    }
}
