package t;

/** Stand-in: R8 name for rowMeasurePolicy(arrangement, alignment). */
public final class w0_2 {
    private w0_2() {
    }

    public static x0_2 a(Object arrangement, Object alignment, o0.q_2 composer, int changed) {
        return new x0_2(arrangement, alignment);
    }
}
