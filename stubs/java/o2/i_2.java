package o2;

/** Stand-in: R8 name for FontStyle, boxed (a: 0 normal, 1 italic). */
public class i_2 {
    public final int a;

    public i_2(int a) {
        this.a = a;
    }
}
