package w4;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in: R8 name for kotlin.jvm.internal.Intrinsics; carries every spelling the files use (message first), each handing on. */
public class k_2 {
    protected k_2() {}

    /** checkNotNullParameter. */
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue. */
    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull. */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** areEqual. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(String name, Object value) { e(name, value); }
    public static void checkParameterNotNull(String name, Object value) { e(name, value); }
    public static void checkParameter(String name, Object value) { e(name, value); }
    public static void requireParameter(String name, Object value) { e(name, value); }
    public static void requireNotNull(String name, Object value) { e(name, value); }

    public static void checkNotNullExpressionValue(String expression, Object value) { d(expression, value); }
    public static void checkExpressionNotNull(String expression, Object value) { d(expression, value); }
    public static void checkExpressionValue(String expression, Object value) { d(expression, value); }
    public static void checkExpression(String expression, Object value) { d(expression, value); }
    public static void checkNotNullValue(String expression, Object value) { d(expression, value); }
    public static void requireValue(String expression, Object value) { d(expression, value); }
    public static void check(String expression, Object value) { d(expression, value); }

    public static void checkNotNull(Object value) { b(value); }

    public static boolean areEqual(Object first, Object second) { return a(first, second); }
    public static boolean isEqual(Object first, Object second) { return a(first, second); }
}
