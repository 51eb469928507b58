package x1;

/** Stand-in: R8 name for MeasurePolicy; nothing is measured, policies only name their layout. */
public interface m0_2 {
}
