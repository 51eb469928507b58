package t;

/** Stand-in: R8 name for maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
public final class k_2 {
    private k_2() {
    }

    public static x1.m0_2 d(Object alignment, boolean propagateMinConstraints) {
        return new standin.Layouts.BoxPolicy(alignment, propagateMinConstraints);
    }
}
