package o0;

/** Stand-in: R8 name for MonotonicFrameClock as the recomposer runner takes it (a type only). */
public interface w0_2 {
}
