package internal;

/** Stand-in: another name for kotlin.jvm.internal.Ref.LongRef (element = value). */
public class LongHolder {
    public long value;
}
