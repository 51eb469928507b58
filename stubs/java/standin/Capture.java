// Stand-in: the screen-capture device Robolectric lacks: the consent's MediaProjection token, and RGBA frames it draws fed to the capture path.
package standin;

import android.content.Intent;
import android.media.Image;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import app.relay.FrameProcessor;
import app.relay.ScreenShareSession;

import com.tormevex.android.session.ScreenHostService;
import com.tormevex.core.MobileScreenEncoder;

import java.nio.ByteBuffer;

/**
 * consent() is the Intent the system's capture consent screen returns (its projection token is
 * this stand-in); stopProjection() stops the projection as the system does. Robolectric's
 * ImageReader gives images without pixels, so feed() draws a frame at the capture size and hands it
 * to FrameProcessor as ImageListener would, under the same busy flag.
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

    /** Draws frame number n at the capture size and hands it on; false when no frame is taken now. */
    public static boolean feed(ScreenHostService service, int n) {
        ScreenShareSession session = service.sessionConnection;
        MobileScreenEncoder encoder = service.viewer;
        int width = service.captureWidth;
        int height = service.captureHeight;
        if (service.stopped || session == null || encoder == null || service.virtualDisplay == null || width == 0 || !service.starting.compareAndSet(false, true)) {
            return false;
        }
        f5.CoroutineBuilders.launch(service.serviceScope, null, new FrameProcessor(new Frame(width, height, n), session, encoder, service, null, 0), 3);
        return true;
    }

    /** A captured RGBA image: a diagonal gradient that moves with the frame number. */
    static final class Frame extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;

        Frame(int width, int height, int n) {
            this.width = width;
            this.height = height;
            ByteBuffer pixels = ByteBuffer.allocate(width * height * 4);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels.put((byte) (x + n * 8)).put((byte) (y + n * 4)).put((byte) (x + y)).put((byte) 255);
                }
            }
            pixels.rewind();
            this.planes = new Plane[] {new Plane() {
                @Override
                public int getRowStride() {
                    return Frame.this.width * 4;
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return pixels;
                }
            }};
        }

        @Override
        public int getFormat() {
            return 1;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
        }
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
