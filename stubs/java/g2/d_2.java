package g2;

/** Stand-in: R8 name for ComposeScrollCaptureCallback: a = onScrollCaptureImageRequest (same as app.remote.core.CaptureSession.capture). */
public class d_2 extends app.remote.core.CaptureSession {
    public static Object a(d_2 callback, Object session, Object bounds, Object continuation) {
        return capture(callback, session, bounds, (coroutines.ContinuationFrame) continuation);
    }
}
