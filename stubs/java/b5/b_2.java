package b5;

/** Stand-in: R8 name for kotlin.ranges.IntRange (b5.d_2 with step 1). */
public final class b_2 extends d_2 {
    public b_2(int first, int last) {
        super(new kotlin.ranges.IntRange(first, last));
    }
}
