package s2;

/** Stand-in: R8 name for AndroidParagraphIntrinsics (d = its typeface state: h the font resolver, m the last resolved-typeface holder). */
public class c_2 {
    /** The typeface state of the paragraph. */
    public static final class State {
        public Object h = new o2.e_2();
        public Object m;
    }

    public final State d = new State();
}
