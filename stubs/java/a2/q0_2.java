package a2;

/** Stand-in: R8 outline holder: hash folding (a, b, d) and setting the composite key hash on the current node (t). */
public final class q0_2 {
    private q0_2() {
    }

    /** (acc + hash(value)) * mul for a float. */
    public static int a(float value, int acc, int mul) {
        return (Float.hashCode(value) + acc) * mul;
    }

    /** (acc + hash(value)) * mul for an int. */
    public static int b(int value, int acc, int mul) {
        return (Integer.hashCode(value) + acc) * mul;
    }

    /** (acc + hash(value)) * mul for an object. */
    public static int d(int acc, int mul, Object value) {
        return (value.hashCode() + acc) * mul;
    }

    /** Remembers the composite key hash and applies setter with it to the current node. */
    public static void t(int hash, o0.q_2 composer, int value, Object setter) {
        composer.e0(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
