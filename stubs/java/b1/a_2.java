package b1;

/** Stand-in: R8 name for the Material3 dialog content holder (e = modifier, g = content lambda). */
public class a_2 {
    public final Object e;
    public final Object g;

    public a_2(Object modifier, Object content) {
        this.e = modifier;
        this.g = content;
    }
}
