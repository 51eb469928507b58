package w4;

/** Stand-in: R8 name for kotlin.jvm.internal.Ref.FloatRef (element = d). */
public final class s_2 {
    public float d;
}
