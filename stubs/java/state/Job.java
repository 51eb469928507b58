package state;

/** Stand-in: invented name for the Recomposer (lock, closeCause, stateFlow). */
public class Job {
    public final Object lock = new Object();
    public Throwable closeCause;
    public flows.MutableFlow stateFlow;
}
