package k2;

/** Stand-in: R8 name for AnnotatedString (e = the text; f = its span styles, none here). */
public class g_2 {
    public final String e;
    public final java.util.List<Object> f = java.util.Collections.emptyList();

    public g_2(String text) {
        this.e = text;
    }

    @Override
    public String toString() {
        return e;
    }
}
