package app.coroutines;

/** Stand-in: R8 hash-folding outline of Kotlin data-class hashCode: (acc + Boolean.hashCode(value)) * factor. */
public final class TextButtonKt {
    private TextButtonKt() {}

    public static int addHash(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }
}
