package pointer;

/** Stand-in: invented name for PointerInputChange (same as t1.s_2). */
public class PointerChange extends t1.s_2 {
    public PointerChange(long position) {
        super(position);
    }
}
