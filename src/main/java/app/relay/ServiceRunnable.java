/*
 * Runs one of two service actions picked by kind. Kind 0 stops the session with no reason. Any
 * other kind resizes the capture to the current display metrics, and if that throws, stops the
 * session with the exception's message.
 */
package app.relay;

import android.util.DisplayMetrics;

import com.tormevex.android.session.ScreenHostService;

public final class ServiceRunnable implements Runnable {
    public final int kind;
    public final ScreenHostService service;

    public ServiceRunnable(ScreenHostService screenHostService, int kind) {
        this.kind = kind;
        this.service = screenHostService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.service.stopSession(null);
                break;
            }
            // Every kind other than 0 lands here, so an unexpected kind value also triggers a
            // resize.
            default:
                ScreenHostService screenHostService = this.service;
                try {
                    DisplayMetrics displayMetrics = screenHostService.getResources().getDisplayMetrics();
                    screenHostService.updateCaptureSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
                } catch (Exception e) {
                    String message = e.getMessage();
                    screenHostService.stopSession(message);
                }
                break;
        }
    }
}
