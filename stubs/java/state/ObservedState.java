package state;

/** Stand-in: invented name for Compose State (same as runtime.State). */
public interface ObservedState extends runtime.State<Object> {
}
