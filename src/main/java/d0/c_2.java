package d0;

/** Click lambdas holding a UriHandler; kind 6 opens the privacy policy. */
public final class c_2 implements v4.a_2 {
    /** The policy's page; the published address is not part of this code. */
    public static final String PRIVACY_POLICY = "http://localhost/privacy";

    public final int kind;
    public final a2.o1_2 uriHandler;

    public c_2(int kind, a2.o1_2 uriHandler) {
        this.kind = kind;
        this.uriHandler = uriHandler;
    }

    @Override
    public Object a() {
        uriHandler.a(PRIVACY_POLICY);
        return i4.o_2.a;
    }
}
