package o0;

/** Stand-in: invented name for Compose runtime statics (same as o0.x_2: Updater.set, updateChangedFlags, mutableStateOf). */
public class ComposeUtils {
    protected ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return o0.x_2.y(flags);
    }

    public static void set(Object value, o0.q_2 composer, Object setter) {
        o0.x_2.w(value, composer, setter);
    }

    public static void update(Object value, o0.q_2 composer, Object setter) {
        o0.x_2.w(value, composer, setter);
    }

    public static void setNodeProperty(Object value, o0.q_2 composer, Object setter) {
        o0.x_2.w(value, composer, setter);
    }

    /** mutableStateOf(value). */
    public static o0.p1_2 wrap(Object value) {
        return new o0.p1_2(value);
    }
}
