package k2;

/** Stand-in: R8 name for AnnotatedString (e = the text; f = its span-style ranges, null for plain text). */
public class g_2 {
    public final String e;
    public final java.util.ArrayList<Object> f = null;

    public g_2(String text) {
        this.e = text;
    }

    @Override
    public String toString() {
        return e;
    }
}
