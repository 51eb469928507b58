package material;

/** Stand-in: invented name for LocalColorScheme (same local as l0.y_2.a). */
public final class FlagsHolder {
    public static final o0.Flag LOCAL = l0.y_2.a;
    public static final o0.Flag key = l0.y_2.a;

    private FlagsHolder() {
    }
}
