package state;

/** Stand-in: invented name for Recomposer.State. */
public enum ShutdownState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
