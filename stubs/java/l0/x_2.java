package l0;

/**
 * Stand-in: R8 name for Material3 ColorScheme (fields in declaration order: a primary, f secondary,
 * p surface, q onSurface, s onSurfaceVariant, w error, A outline, ...). Colours are Compose Color
 * values (ARGB in the high 32 bits); the defaults are the baseline light scheme.
 */
public class x_2 {
    /** primary */
    public long a;
    /** onPrimary */
    public long b;
    /** primaryContainer */
    public long c;
    /** onPrimaryContainer */
    public long d;
    /** inversePrimary */
    public long e;
    /** secondary */
    public long f;
    /** onSecondary */
    public long g;
    /** secondaryContainer */
    public long h;
    /** onSecondaryContainer */
    public long i;
    /** tertiary */
    public long j;
    /** onTertiary */
    public long k;
    /** tertiaryContainer */
    public long l;
    /** onTertiaryContainer */
    public long m;
    /** background */
    public long n;
    /** onBackground */
    public long o;
    /** surface */
    public long p;
    /** onSurface */
    public long q;
    /** surfaceVariant */
    public long r;
    /** onSurfaceVariant */
    public long s;
    /** surfaceTint */
    public long t;
    /** inverseSurface */
    public long u;
    /** inverseOnSurface */
    public long v;
    /** error */
    public long w;
    /** onError */
    public long x;
    /** errorContainer */
    public long y;
    /** onErrorContainer */
    public long z;
    /** outline */
    public long A;
    /** outlineVariant */
    public long B;
    /** scrim */
    public long C;
    /** surfaceBright */
    public long D;
    /** surfaceContainer */
    public long E;
    /** surfaceContainerHigh */
    public long F;
    /** surfaceContainerHighest */
    public long G;
    /** surfaceContainerLow */
    public long H;
    /** surfaceContainerLowest */
    public long I;
    /** surfaceDim */
    public long J;

    /** The baseline light scheme. */
    public x_2() {
        a = color(0xFF6750A4L);
        b = color(0xFFFFFFFFL);
        c = color(0xFFEADDFFL);
        d = color(0xFF21005DL);
        e = color(0xFFD0BCFFL);
        f = color(0xFF625B71L);
        g = color(0xFFFFFFFFL);
        h = color(0xFFE8DEF8L);
        i = color(0xFF1D192BL);
        j = color(0xFF7D5260L);
        k = color(0xFFFFFFFFL);
        l = color(0xFFFFD8E4L);
        m = color(0xFF31111DL);
        n = color(0xFFFFFBFEL);
        o = color(0xFF1C1B1FL);
        p = color(0xFFFFFBFEL);
        q = color(0xFF1C1B1FL);
        r = color(0xFFE7E0ECL);
        s = color(0xFF49454FL);
        t = color(0xFF6750A4L);
        u = color(0xFF313033L);
        v = color(0xFFF4EFF4L);
        w = color(0xFFB3261EL);
        x = color(0xFFFFFFFFL);
        y = color(0xFFF9DEDCL);
        z = color(0xFF410E0BL);
        A = color(0xFF79747EL);
        B = color(0xFFCAC4D0L);
        C = color(0xFF000000L);
        D = color(0xFFFEF7FFL);
        E = color(0xFFF3EDF7L);
        F = color(0xFFECE6F0L);
        G = color(0xFFE6E0E9L);
        H = color(0xFFF7F2FAL);
        I = color(0xFFFFFFFFL);
        J = color(0xFFDED8E1L);
    }

    /** A Compose Color value from an ARGB int. */
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
