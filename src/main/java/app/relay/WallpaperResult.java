/*
 * State update carrying wallpaper bytes. hashCode and toString work on the array contents through
 * java.util.Arrays, equals passes both arrays to w4.k_2.a, and toString prints every byte in the
 * array.
 */
package app.relay;

import java.util.Arrays;

public final class WallpaperResult implements StateUpdate {
    public final byte[] bytes;

    public WallpaperResult(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperResult)) {
            return false;
        }
        WallpaperResult wallpaperResult = (WallpaperResult) other;
        return w4.k_2.a(this.bytes, wallpaperResult.bytes);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public final String toString() {
        return "Wallpaper(bytes=" + Arrays.toString(this.bytes) + ")";
    }
}
