// Stand-in: the screen-capture device Robolectric lacks: the consent's MediaProjection token, and the screen images it draws into the capture display.
package standin;

import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Surface;

import com.tormevex.android.session.ScreenHostService;

/**
 * consent() is the Intent the system's capture consent screen returns (its projection token is
 * this stand-in); stopProjection() stops the projection as the system does. feed() draws a screen
 * image into the surface of the service's virtual display, so the service's ImageReader has an
 * image and calls the listener the service registered on it; the image's pixels are the screen
 * drawn last (standin.CaptureShadows, in the test sources, gives them to the image).
 */
public final class Capture {
    private static volatile Projection current;

    private Capture() {}

    public static Intent consent() {
        Projection projection = new Projection();
        current = projection;
        Intent intent = new Intent();
        intent.putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", (IBinder) projection);
        return intent;
    }

    /** The system ends the projection (another app took it, the user revoked it, ...). */
    public static void stopProjection() throws RemoteException {
        Projection projection = current;
        if (projection != null && projection.callback != null) {
            projection.callback.onStop();
        }
    }

    /** The screen image drawn last: RGBA, 4 bytes a pixel, rows without padding. */
    public static volatile byte[] screen;

    /**
     * Draws screen image number n, a diagonal gradient that moves with n, at the capture size and
     * posts it to the surface of the service's virtual display, as the mirrored screen would.
     */
    public static void feed(ScreenHostService service, int n) {
        VirtualDisplay display = service.virtualDisplay;
        Surface surface = display == null ? null : display.getSurface();
        int width = service.captureWidth;
        int height = service.captureHeight;
        if (service.stopped || surface == null) {
            return;
        }
        byte[] pixels = new byte[width * height * 4];
        for (int y = 0, i = 0; y < height; y++) {
            for (int x = 0; x < width; x++, i += 4) {
                pixels[i] = (byte) (x + n * 8);
                pixels[i + 1] = (byte) (y + n * 4);
                pixels[i + 2] = (byte) (x + y);
                pixels[i + 3] = (byte) 255;
            }
        }
        screen = pixels;
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
    }

    /** The projection token: valid until stopped; remembers the system callback it was started with. */
    static final class Projection extends Binder implements IMediaProjection {
        volatile IMediaProjectionCallback callback;
        private int taskId = -1;
        private android.app.ActivityOptions.LaunchCookie cookie;

        Projection() {
            attachInterface(this, "android.media.projection.IMediaProjection");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void start(IMediaProjectionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void stop() {
        }

        @Override
        public boolean canProjectAudio() {
            return false;
        }

        @Override
        public boolean canProjectVideo() {
            return true;
        }

        @Override
        public boolean canProjectSecureVideo() {
            return false;
        }

        @Override
        public int applyVirtualDisplayFlags(int flags) {
            return flags;
        }

        @Override
        public void registerCallback(IMediaProjectionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void unregisterCallback(IMediaProjectionCallback callback) {
        }

        @Override
        public android.app.ActivityOptions.LaunchCookie getLaunchCookie() {
            return cookie;
        }

        @Override
        public int getTaskId() {
            return taskId;
        }

        @Override
        public void setLaunchCookie(android.app.ActivityOptions.LaunchCookie cookie) {
            this.cookie = cookie;
        }

        @Override
        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        @Override
        public boolean isValid() {
            return true;
        }

        @Override
        public void notifyVirtualDisplayCreated(int displayId) {
        }
    }
}
