package o0;

/** Stand-in: R8 name for the recomposer's frame-loop runner; c(scope, clock, continuation) never returns normally: it waits until cancelled. */
public class v1_2 {
    public Object c(kotlinx.coroutines.CoroutineScope scope, w0_2 clock, Object continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation<? super Object>) continuation);
    }
}
