package layouts;

/** Stand-in: invented name for rowMeasurePolicy (same as t.w0_2.a). */
public final class RowLayoutFactory {
    private RowLayoutFactory() {
    }

    public static t.x0_2 create(Object arrangement, Object alignment, o0.q_2 composer, int changed) {
        return t.w0_2.a(arrangement, alignment, composer, changed);
    }
}
