/*
 * Receives each new screen image from an ImageReader and decides whether to encode it. It drops
 * the image when the service is stopped, lacks a session or encoder, saw a frame under 100 ms ago,
 * or is still busy. Otherwise it hands the image to a FrameProcessor coroutine on the service
 * scope.
 */
package app.relay;

import android.media.Image;
import android.media.ImageReader;
import android.os.SystemClock;

import com.tormevex.android.session.ScreenHostService;
import com.tormevex.core.MobileScreenEncoder;

import f5.CoroutineBuilders;

import i4.Failure;

import w5.ResultUtil;

public final class ImageListener implements ImageReader.OnImageAvailableListener {
    public final ScreenHostService service;

    public ImageListener(ScreenHostService screenHostService) {
        this.service = screenHostService;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        ScreenHostService screenHostService = this.service;
        Object acquired = null;
        // acquireLatestImage can throw. The error is kept as a Failure value, and the next step
        // turns it into "no image".
        try {
            acquired = imageReader.acquireLatestImage();
        } catch (Throwable th) {
            acquired = ResultUtil.failure(th);
        }
        Image image = (Image) (acquired instanceof Failure ? null : acquired);
        if (image == null) {
            return;
        }
        // elapsedRealtime is monotonic, so the 100 ms gap is not affected by wall-clock changes.
        // For example, a last frame at 1000 and a new one at 1050 gives 50, so the frame is
        // dropped; at 1100 it proceeds.
        long now = SystemClock.elapsedRealtime();
        ScreenShareSession screenShareSession = screenHostService.sessionConnection;
        MobileScreenEncoder mobileScreenEncoder = screenHostService.encoder;
        // Drop the frame when stopped, not set up, within 100 ms of the last one, or still busy.
        if (screenHostService.stopped || screenShareSession == null || mobileScreenEncoder == null || now - screenHostService.frameTimestamp < 100 || !screenHostService.starting.compareAndSet(false, true)) {
            // A dropped image must be closed to return its buffer to the reader. The busy check
            // runs last in the condition, so the flag is only set for frames that pass every other
            // check.
            image.close();
            return;
        }
        // Only accepted frames move the timestamp, so dropped frames do not push back the next
        // accepted one.
        screenHostService.frameTimestamp = now;
        // From here on, the FrameProcessor owns the image and the busy flag that was just set.
        CoroutineBuilders.launch(screenHostService.serviceScope, null, new FrameProcessor(image, screenShareSession, mobileScreenEncoder, screenHostService, null, 0), 3);
    }
}
