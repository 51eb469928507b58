package app.coroutines;

/** Stand-in: invented name for the R8 outline a2.q0_2 (composite key hash, hash folding, "F"+n). */
public final class ComposeNodeUpdater {
    private ComposeNodeUpdater() {
    }

    public static void updateHash(int hash, o0.q_2 composer, int value, Object setter) {
        a2.q0_2.t(hash, composer, value, setter);
    }

    public static void updateKeyHash(int hash, o0.q_2 composer, int value, Object setter) {
        a2.q0_2.t(hash, composer, value, setter);
    }

    public static void updateCompositeKey(int hash, o0.q_2 composer, int value, Object setter) {
        a2.q0_2.t(hash, composer, value, setter);
    }

    public static int combine(int value, int acc, int mul) {
        return a2.q0_2.b(value, acc, mul);
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
