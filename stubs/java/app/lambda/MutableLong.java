package app.lambda;

/** Stand-in: another name for kotlin.jvm.internal.Ref.LongRef (internal.LongHolder, element = value). */
public final class MutableLong extends internal.LongHolder {
}
