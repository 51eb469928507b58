package font;

/** Stand-in: invented name for FontFamily constants (FIXED_WIDTH = o2.p_2.c, Monospace). */
public final class Typefaces {
    public static final o2.m_2 FIXED_WIDTH = o2.p_2.c;

    private Typefaces() {
    }
}
