package tasks;

/** Stand-in: another name for kotlinx.coroutines.Job (f5.v0_2), cancelled from a CancellationSignal. */
public interface OrientationLock extends f5.v0_2 {
}
