package state;

/** Stand-in: invented name for Compose IntState. */
public interface IntState {
    int getIntValue();
}
