package l0;

/** Stand-in: R8 name for Material3 Typography (fields in declaration order: a displayLarge ... k bodyMedium, l bodySmall, ... o labelSmall). */
public class k2_2 {
    /** displayLarge */
    public final k2.n0_2 a = new k2.n0_2("displayLarge", 57f, 400);
    /** displayMedium */
    public final k2.n0_2 b = new k2.n0_2("displayMedium", 45f, 400);
    /** displaySmall */
    public final k2.n0_2 c = new k2.n0_2("displaySmall", 36f, 400);
    /** headlineLarge */
    public final k2.n0_2 d = new k2.n0_2("headlineLarge", 32f, 400);
    /** headlineMedium */
    public final k2.n0_2 e = new k2.n0_2("headlineMedium", 28f, 400);
    /** headlineSmall */
    public final k2.n0_2 f = new k2.n0_2("headlineSmall", 24f, 400);
    /** titleLarge */
    public final k2.n0_2 g = new k2.n0_2("titleLarge", 22f, 400);
    /** titleMedium */
    public final k2.n0_2 h = new k2.n0_2("titleMedium", 16f, 500);
    /** titleSmall */
    public final k2.n0_2 i = new k2.n0_2("titleSmall", 14f, 500);
    /** bodyLarge */
    public final k2.n0_2 j = new k2.n0_2("bodyLarge", 16f, 400);
    /** bodyMedium */
    public final k2.n0_2 k = new k2.n0_2("bodyMedium", 14f, 400);
    /** bodySmall */
    public final k2.n0_2 l = new k2.n0_2("bodySmall", 12f, 400);
    /** labelLarge */
    public final k2.n0_2 m = new k2.n0_2("labelLarge", 14f, 500);
    /** labelMedium */
    public final k2.n0_2 n = new k2.n0_2("labelMedium", 12f, 500);
    /** labelSmall */
    public final k2.n0_2 o = new k2.n0_2("labelSmall", 11f, 500);
}
