package coroutines;

/** Stand-in: another name for kotlinx.coroutines.CoroutineScope (f5.v_2); m4.Bridge.Scope carries every name. */
public interface CoroutineScope extends f5.v_2 {
}
