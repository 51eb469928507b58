package o2;

/** Stand-in: R8 name for TypefaceResult.Immutable (d = the typeface). */
public class r_2 {
    public final Object d;

    public r_2(Object d) {
        this.d = d;
    }
}
