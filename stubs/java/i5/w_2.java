package i5;

/** Stand-in: R8 name for kotlinx.coroutines.flow.SharingCommand. */
public enum w_2 {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
