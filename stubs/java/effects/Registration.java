package effects;

/** Stand-in: invented name for a listener registered by a DisposableEffect body (a type only). */
public interface Registration {
}
