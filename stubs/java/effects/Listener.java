package effects;

/** Stand-in: invented name for a listener added to an Effect's list by a DisposableEffect body (a type only). */
public interface Listener {
}
