package o0;

/** Stand-in: R8 name for State<T> (getValue); o0.a1_2 extends it. */
public interface o2_2<T> extends runtime.State<T> {
}
