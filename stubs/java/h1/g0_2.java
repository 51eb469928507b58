package h1;

/** Stand-in: R8 name for Shadow (a colour, b offset packed, c blur radius). */
public class g0_2 {
    public final long a;
    public final long b;
    public final float c;

    public g0_2(long a, long b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
