package app.coroutines;

/** Stand-in: the R8 outline a2.q0_2 under a second package name. */
public final class q0_2 {
    private q0_2() {
    }

    public static void t(int hash, o0.q_2 composer, int value, Object setter) {
        a2.q0_2.t(hash, composer, value, setter);
    }

    public static java.nio.ByteBuffer p(java.nio.charset.CharsetEncoder encoder, java.nio.charset.CodingErrorAction action, String value, String message) {
        return app.StringEncoding.encode(encoder, action, value, message);
    }
}
