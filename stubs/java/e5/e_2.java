package e5;

/** Stand-in: R8 name for kotlin.text.StringsKt (o0 = take, p0 = trim, h0 = isBlank); each hands on to the real one. */
public final class e_2 {
    private e_2() {}

    /** take. */
    public static String o0(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /** trim. */
    public static CharSequence p0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** isBlank. */
    public static boolean h0(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
