package w2;

/** Stand-in: R8 name for Dp, boxed (d = the value). */
public final class f implements Comparable<f> {
    public final float d;

    public f(float d) {
        this.d = d;
    }

    @Override
    public int compareTo(f other) {
        return Float.compare(d, other.d);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f && Float.compare(((f) o).d, d) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(d);
    }

    @Override
    public String toString() {
        // No Dp.Unspecified case, unlike Compose.
        return d + ".dp";
    }
}
