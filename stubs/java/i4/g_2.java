package i4;

/** Stand-in: R8 name for kotlin.Pair (first = d, second = e). */
public class g_2 implements java.io.Serializable {
    public final Object d;
    public final Object e;

    public g_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && java.util.Objects.equals(d, ((g_2) other).d) && java.util.Objects.equals(e, ((g_2) other).e);
    }

    /**
     * No toString, unlike Pair's "(first, second)".
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(d, e);
    }
}
