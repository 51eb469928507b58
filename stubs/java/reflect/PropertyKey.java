package reflect;

/** Stand-in: another name for kotlin.reflect.KProperty (c5.d_2). */
public interface PropertyKey extends c5.d_2 {
}
