package app.reflect;

/** Stand-in: another name for kotlin.reflect.KProperty (c5.d_2). */
public interface SemanticsDescriptor extends c5.d_2 {
}
