package app.relay;

import com.tormevex.android.session.ScreenHostService;

/**
 * Retries a capture resize that had to wait for the frame in progress.
 */
public final class DelayedCaptureResize implements Runnable {
    private final ScreenHostService service;
    private final int width;
    private final int height;

    /**
     * Width and height are fixed when the task is made; run applies exactly those values.
     */
    public DelayedCaptureResize(ScreenHostService service, int width, int height) {
        this.service = service;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        this.service.updateCaptureSize(this.width, this.height);
    }
}
