/*
 * Forwards MediaProjection events to the host service. A resize of the captured content updates
 * the capture size once a virtual display exists, and a stop of the projection ends the session
 * with no reason given.
 */
package app.relay;

import android.media.projection.MediaProjection;

import com.tormevex.android.session.ScreenHostService;

public final class ProjectionCallback extends MediaProjection.Callback {
    public final ScreenHostService service;

    public ProjectionCallback(ScreenHostService screenHostService) {
        this.service = screenHostService;
    }

    @Override // android.media.projection.MediaProjection.Callback
    public final void onCapturedContentResize(int w, int h) {
        ScreenHostService screenHostService = this.service;
        // Resizes that arrive before the virtual display is created, or that report a zero or
        // negative size, are ignored.
        if (screenHostService.virtualDisplay == null || w <= 0 || h <= 0) {
            return;
        }
        screenHostService.updateCaptureSize(w, h);
    }

    @Override // android.media.projection.MediaProjection.Callback
    public final void onStop() {
        this.service.stopSession(null);
    }
}
