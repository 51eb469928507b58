package runtime;

/** Stand-in: another name for kotlin.jvm.internal.DefaultConstructorMarker (a parameter type only; always null). */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {}
}
