package runtime;

/** Stand-in: kotlin.jvm.internal.Ref.ObjectRef (element = value). */
public final class Holder {
    public Object value;
}
