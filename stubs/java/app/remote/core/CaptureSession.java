package app.remote.core;

/** Stand-in: Compose ComposeScrollCaptureCallback under an invented name; the stand-in view offers no scroll capture, so a request completes at once. */
public class CaptureSession {
    public static Object capture(CaptureSession session, Object captureSession, Object bounds, coroutines.ContinuationFrame frame) {
        return kotlin.Unit.INSTANCE;
    }
}
