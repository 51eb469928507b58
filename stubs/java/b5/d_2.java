package b5;

/** Stand-in: R8 name for kotlin.ranges.IntProgression (first = d, last = e, step = f); hands on to the real one. */
public class d_2 implements Iterable<Integer> {
    public final kotlin.ranges.IntProgression real;
    public final int d;
    public final int e;
    public final int f;

    public d_2(int first, int last, int step) {
        this(kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step));
    }

    protected d_2(kotlin.ranges.IntProgression real) {
        this.real = real;
        this.d = real.getFirst();
        this.e = real.getLast();
        this.f = real.getStep();
    }

    @Override
    public c_2 iterator() {
        return new c_2(real.iterator());
    }
}
