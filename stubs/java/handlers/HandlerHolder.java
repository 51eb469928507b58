package handlers;

/** Stand-in: invented name for the text-input service's holder of its main-thread Handler. */
public class HandlerHolder {
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
}
