package f5;

/** Stand-in: R8 name for kotlinx.coroutines.CancellableContinuationImpl (s = initCancellability, h = resumeWith, u = invokeOnCancellation, r = getResult, j = cancel); hands on to the real one. */
public final class h_2 implements m4.c_2 {
    public final kotlinx.coroutines.CancellableContinuationImpl<Object> real;

    public h_2(int resumeMode, m4.c_2 delegate) {
        real = new kotlinx.coroutines.CancellableContinuationImpl<>(m4.Bridge.real(delegate), resumeMode);
    }

    public void s() {
        real.initCancellability();
    }

    public void h(Object result) {
        real.resumeWith(result);
    }

    @SuppressWarnings("unchecked")
    public void u(Object handler) {
        if (handler instanceof kotlin.jvm.functions.Function1) {
            real.invokeOnCancellation((kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) handler);
        } else {
            kotlin.jvm.functions.Function0<Object> action = (kotlin.jvm.functions.Function0<Object>) handler;
            real.invokeOnCancellation(cause -> {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public Object r() {
        return real.getResult();
    }

    public boolean j(Throwable cause) {
        return real.cancel(cause);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return real.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        real.resumeWith(result);
    }
}
