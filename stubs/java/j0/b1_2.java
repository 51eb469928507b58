package j0;

/** Stand-in: R8 name for TextFieldSelectionManager: m menu shown, w selection, b offset mapping, j classifier holder, l() the text. */
public class b1_2 {
    /** OffsetMapping (originalToTransformed). */
    public interface Mapping {
        int k(int offset);
    }

    public final o0.a1_2<Boolean> m = new o0.p1_2<>(false);
    public k2.m0_2 w;
    public Mapping b = offset -> offset;
    public p_2 j;
    public k2.g_2 text;

    public k2.g_2 l() {
        return text;
    }
}
