package k2;

/** Stand-in: R8 name for TextStyle (a name, a font size in sp and a weight; nothing is drawn). */
public class n0_2 {
    public final String name;
    public final float fontSize;
    public final int fontWeight;

    public n0_2(String name, float fontSize, int fontWeight) {
        this.name = name;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    @Override
    public String toString() {
        return name;
    }
}
