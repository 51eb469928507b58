package w5;

/** Stand-in: R8-merged static holder; only its Kotlin stdlib member is written here (T = ResultKt.throwOnFailure). Its app and Compose members belong to others. */
public final class d_2 {
    private d_2() {}

    /** throwOnFailure. */
    public static void T(Object result) {
        w5.ResultUtil.throwOnFailure(result);
    }
}
