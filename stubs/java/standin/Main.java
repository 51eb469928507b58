package standin;

import android.os.Handler;
import android.os.Looper;

/** Stand-in: the main-looper handler and a kotlinx dispatcher over it (effects run here). */
public final class Main {
    private Main() {}

    private static Handler handler;
    private static kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public static synchronized Handler handler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    /** A dispatcher that runs blocks on the main looper (Dispatchers.Main needs kotlinx-coroutines-android). */
    public static synchronized kotlinx.coroutines.CoroutineDispatcher dispatcher() {
        if (dispatcher == null) {
            dispatcher = kotlinx.coroutines.ExecutorsKt.from((java.util.concurrent.Executor) r -> handler().post(r));
        }
        return dispatcher;
    }

    /** A fresh scope on the main looper with its own job. */
    public static kotlinx.coroutines.CoroutineScope newScope() {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                dispatcher().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
    }
}
