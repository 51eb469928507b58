package x1;

/** Stand-in: R8 name for MeasurePolicy; nothing is measured, policies only name their layout. */
public interface m0_2 {
    /** measure(scope, measurables, constraints): nothing is measured. */
    default Object c(g1_2 scope, Object measurables, long constraints) {
        return null;
    }
}
