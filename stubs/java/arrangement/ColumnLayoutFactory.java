package arrangement;

/** Stand-in: invented name for columnMeasurePolicy (same as t.p_2.a). */
public final class ColumnLayoutFactory {
    private ColumnLayoutFactory() {
    }

    public static t.r_2 create(Object arrangement, Object alignment, o0.q_2 composer, int changed) {
        return t.p_2.a(arrangement, alignment, composer, changed);
    }
}
