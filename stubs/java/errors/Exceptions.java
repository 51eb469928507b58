package errors;

/** Stand-in: kotlin.ExceptionsKt (addSuppressed). */
public final class Exceptions {
    private Exceptions() {}

    public static void addSuppressed(Throwable target, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(target, exception);
    }
}
