package app.util;

/** Stand-in: another name for kotlin.ResultKt (w5.ResultUtil). */
public final class ResultKt extends w5.ResultUtil {
    private ResultKt() {}
}
