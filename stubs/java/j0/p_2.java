package j0;

/** Stand-in: R8 name for the smart-selection classifier holder: e lock, f classifier, g last result (p0_2), h entity items. */
public class p_2 {
    public final n5.c_2 e = new n5.c_2();
    public android.view.textclassifier.TextClassifier f;
    public final o0.a1_2<Object> g = new o0.p1_2<>(null);
    public Object h;
}
