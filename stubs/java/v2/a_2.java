package v2;

/** Stand-in: R8 name for BaselineShift, boxed (a = multiplier). */
public class a_2 {
    public final float a;

    public a_2(float a) {
        this.a = a;
    }
}
