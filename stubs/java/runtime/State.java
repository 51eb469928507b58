package runtime;

/** Stand-in: invented name for State<T> (getValue). */
public interface State<T> {
    T getValue();
}
