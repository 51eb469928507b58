package o0;

/** Stand-in: R8 name for MutableState<T>; the most specific state name, implemented by o0.p1_2. */
public interface a1_2<T> extends state.MutableState<T>, o2_2<T> {
}
