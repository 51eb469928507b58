package e5;

/** Stand-in: R8 name for kotlin.text.StringsKt.replace$default (V = replace(old, new)). */
public final class l_2 {
    private l_2() {}

    public static String V(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
