package o2;

/** Stand-in: R8 name for FontSynthesis, boxed (a = mask). */
public class j_2 {
    public final int a;

    public j_2(int a) {
        this.a = a;
    }
}
