package w5;

/** Stand-in: kotlin.ResultKt (createFailure, throwOnFailure); throwOnFailure hands on to the real one. */
public class ResultUtil {
    protected ResultUtil() {}

    public static Object failure(Throwable exception) {
        return new i4.Failure(exception);
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof i4.Failure) {
            sneaky(((i4.Failure) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
