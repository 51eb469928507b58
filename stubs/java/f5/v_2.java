package f5;

/** Stand-in: R8 name for kotlinx.coroutines.CoroutineScope (extends the real one; k = coroutineContext). */
public interface v_2 extends kotlinx.coroutines.CoroutineScope {
    default context.ExecutionContext k() {
        return m4.Bridge.context(getCoroutineContext());
    }
}
