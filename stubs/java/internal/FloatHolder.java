package internal;

/** Stand-in: another name for kotlin.jvm.internal.Ref.FloatRef (element = value). */
public final class FloatHolder {
    public float value;
}
