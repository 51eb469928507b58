package o0;

/** Stand-in: invented name for MutableState<T> (same as o0.a1_2). */
public interface MutableState<T> extends runtime.State<T> {
    void setValue(T value);
}
