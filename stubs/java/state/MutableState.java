package state;

/** Stand-in: invented name for MutableState<T> (same as o0.a1_2). */
public interface MutableState<T> extends runtime.MutableState<T> {
}
