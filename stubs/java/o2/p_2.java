package o2;

/** Stand-in: R8 name for the FontFamily companion, whose constants are FontFamilies (a Default, c Monospace). */
public class p_2 extends m_2 {
    public static final p_2 a = new p_2("Default");
    public static final p_2 c = new p_2("Monospace");

    public p_2(String name) {
        super(name);
    }
}
