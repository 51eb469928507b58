package o2;

/** Stand-in: R8 name for FontFamily.Resolver: b(family, weight, style, synthesis) resolves to an Android Typeface. */
public class e_2 {
    public Object b(Object family, k_2 weight, int style, int synthesis) {
        android.graphics.Typeface base = family == p_2.c ? android.graphics.Typeface.MONOSPACE : android.graphics.Typeface.DEFAULT;
        int w = weight == null ? 400 : weight.weight;
        // Style and synthesis are ignored here, so italic is never applied, unlike the real
        // resolver.
        return new r_2(android.graphics.Typeface.create(base, w >= 600 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL));
    }
}
