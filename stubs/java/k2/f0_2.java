package k2;

/**
 * Stand-in: R8 name for SpanStyle (a foreground, b fontSize, c fontWeight, d fontStyle,
 * e fontSynthesis, f fontFamily, g fontFeatureSettings, h letterSpacing, i baselineShift,
 * j textGeometricTransform, l background, m textDecoration, n shadow).
 */
public class f0_2 {
    public v2.o_2 a;
    public long b = w2.o_2.c;
    public o2.k_2 c;
    public o2.i_2 d;
    public o2.j_2 e;
    public Object f;
    public String g;
    public long h = w2.o_2.c;
    public v2.a_2 i;
    public v2.p_2 j;
    public long l = h1.r_2.g;
    public v2.l_2 m;
    public h1.g0_2 n;
}
