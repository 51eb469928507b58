package strings;

/** Stand-in: another name for kotlin.text.StringsKt.take (e5.e_2.o0). */
public final class TextUtils2 {
    private TextUtils2() {}

    public static String take(int count, String text) {
        return e5.e_2.o0(count, text);
    }
}
