package aggregates;

/** Stand-in: kotlin.collections.UCollectionsKt.sumOfULong over boxed ULongs. */
public final class Sums {
    private Sums() {}

    public static long sumOf(java.util.List<numeric.LongValue> values) {
        long sum = 0;
        for (numeric.LongValue value : values) {
            sum += value.value;
        }
        return sum;
    }
}
