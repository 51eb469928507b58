package t;

/** Stand-in: R8 name for columnMeasurePolicy(arrangement, alignment). */
public final class p_2 {
    private p_2() {
    }

    public static r_2 a(Object arrangement, Object alignment, o0.q_2 composer, int changed) {
        return new r_2(arrangement, alignment);
    }
}
