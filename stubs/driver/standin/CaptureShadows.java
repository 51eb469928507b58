// Stand-in: the pixels of captured screen images, which Robolectric's ImageReader lacks; named in robolectric.properties.
package standin;

import android.media.Image;
import android.media.ImageReader;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageReader;

/**
 * Robolectric's ImageReader images have no planes, and under native graphics its reader never runs
 * out of images. These shadows keep the Java reader in both graphics modes (each image drawn into its
 * surface is one image to acquire) and give an acquired image the screen image Capture drew last.
 */
public final class CaptureShadows {
    private CaptureShadows() {}

    @Implements(value = ImageReader.class, isInAndroidSdk = false)
    public static class Reader extends ShadowImageReader {
    }

    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class Planes extends ShadowImageReader.ShadowSurfaceImage {
        @Implementation
        protected Image.Plane[] getPlanes() {
            ByteBuffer pixels = ByteBuffer.wrap(Capture.screen).asReadOnlyBuffer();
            int rowStride = Capture.screen.length / getHeight();
            return new Image.Plane[] {new Image.Plane() {
                @Override
                public int getRowStride() {
                    return rowStride;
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
    }
}
