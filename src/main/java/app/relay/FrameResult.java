/*
 * State update carrying a Bitmap frame. Two results are equal when w4.k_2.a accepts their bitmaps,
 * hashCode delegates to the bitmap's hashCode and so needs a non-null bitmap, and toString prints
 * Frame(bitmap=...).
 */
package app.relay;

import android.graphics.Bitmap;

public final class FrameResult implements StateUpdate {
    public final Bitmap bitmap;

    public FrameResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameResult)) {
            return false;
        }
        FrameResult frameResult = (FrameResult) other;
        return w4.k_2.a(this.bitmap, frameResult.bitmap);
    }

    public final int hashCode() {
        return this.bitmap.hashCode();
    }

    public final String toString() {
        return "Frame(bitmap=" + this.bitmap + ")";
    }
}
