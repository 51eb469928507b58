package state;

/** Stand-in: invented name for Compose FloatState (getValue = the boxed float). */
public interface FloatState {
    /**
     * No floatValue here.
     */
    Object getValue();
}
