package d0;

/** Click lambdas holding a UriHandler; kind 6 opens the privacy policy; kind 13 is ScreenSessionWork's duration-scale block (1 here). */
public final class UriHandlerClick implements v4.a_2 {
    /** The policy's page; the published address is not part of this code. */
    public static final String PRIVACY_POLICY = "http://localhost/privacy";

    public final int kind;
    public final a2.o1_2 uriHandler;

    public UriHandlerClick(int kind, a2.o1_2 uriHandler) {
        this.kind = kind;
        this.uriHandler = uriHandler;
    }

    /**
     * This constructor leaves uriHandler null, so it suits only kind 13, whose branch never
     * touches the handler.
     */
    public UriHandlerClick(int kind, f5.v_2 scope) {
        this.kind = kind;
        this.uriHandler = null;
    }

    @Override
    public Object a() {
        // Kind 13 returns before the handler is used; every other kind opens the policy page.
        if (kind == 13) {
            return 1.0f;
        }
        uriHandler.a(PRIVACY_POLICY);
        return i4.o_2.a;
    }
}
