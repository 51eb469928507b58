package k2;

/** Stand-in: R8 name for LinkAnnotation.Url (a = the url). */
public class l_2 extends m_2 {
    public final String a;

    public l_2(String a) {
        this.a = a;
    }
}
