package lambdas;

/** Stand-in: invented name for an R8-merged lambda wrapping a draw block (kind, block). */
public class MeasureWrapper {
    public final int kind;
    public final Object block;

    public MeasureWrapper(int kind, Object block) {
        this.kind = kind;
        this.block = block;
    }
}
