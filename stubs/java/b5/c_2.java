package b5;

/** Stand-in: R8 name for kotlin.ranges.IntProgressionIterator (f = hasNext); hands on to the real iterator. */
public final class c_2 implements java.util.Iterator<Integer> {
    private final kotlin.collections.IntIterator real;
    public boolean f;

    public c_2(kotlin.collections.IntIterator real) {
        this.real = real;
        this.f = real.hasNext();
    }

    public int nextInt() {
        int value = real.nextInt();
        f = real.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
