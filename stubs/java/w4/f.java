package w4;

/** Stand-in: R8 name for kotlin.jvm.internal.DefaultConstructorMarker (a parameter type only; always null). */
public final class f {
    private f() {}
}
