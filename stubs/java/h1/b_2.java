package h1;

/** Stand-in: R8 name for AndroidCanvas; a = the android.graphics.Canvas drawn on. */
public class b_2 implements p_2 {
    public android.graphics.Canvas a;

    public b_2(android.graphics.Canvas canvas) {
        this.a = canvas;
    }
}
