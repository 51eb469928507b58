package k2;

/** Stand-in: R8 name for AnnotatedString.Range (a item, b start, c end). */
public class e_2 {
    public final Object a;
    public final int b;
    public final int c;

    public e_2(Object a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
