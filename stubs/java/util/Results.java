package util;

/** Stand-in: another name for kotlin.ResultKt (w5.ResultUtil; checkFailure = throwOnFailure). */
public final class Results extends w5.ResultUtil {
    private Results() {}

    public static void checkFailure(Object result) {
        throwOnFailure(result);
    }
}
