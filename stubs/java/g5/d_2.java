package g5;

import kotlin.coroutines.CoroutineContext;

/** Stand-in: R8 name for kotlinx.coroutines.android.HandlerContext (kotlinx-coroutines-android is not on the classpath): a main dispatcher posting to a Handler. */
public final class d_2 extends kotlinx.coroutines.MainCoroutineDispatcher {
    public final android.os.Handler handler;
    private final boolean immediate;
    private d_2 immediateDispatcher;

    public d_2(android.os.Handler handler) {
        this(handler, false);
    }

    private d_2(android.os.Handler handler, boolean immediate) {
        this.handler = handler;
        this.immediate = immediate;
    }

    @Override
    public kotlinx.coroutines.MainCoroutineDispatcher getImmediate() {
        if (immediate) {
            return this;
        }
        if (immediateDispatcher == null) {
            immediateDispatcher = new d_2(handler, true);
        }
        return immediateDispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !immediate || android.os.Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public String toString() {
        return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
