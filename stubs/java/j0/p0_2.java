package j0;

/** Stand-in: R8 name for a cached classification: a text, b range, c result. */
public class p0_2 {
    public final String a;
    public final long b;
    public final android.view.textclassifier.TextClassification c;

    public p0_2(String a, long b, android.view.textclassifier.TextClassification c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
