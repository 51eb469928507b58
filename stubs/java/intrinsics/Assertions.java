package intrinsics;

/** Stand-in: another name for kotlin.jvm.internal.Intrinsics; all spellings live in w4.k_2. */
public final class Assertions extends w4.k_2 {
    private Assertions() {}
}
