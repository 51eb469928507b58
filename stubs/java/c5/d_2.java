package c5;

/** Stand-in: R8 name for kotlin.reflect.KProperty (the element type of $$delegatedProperties arrays only). */
public interface d_2 {
}
