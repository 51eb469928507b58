/*
 * Immutable cursor position with a visibility flag. equals compares coordinates with
 * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which keeps it consistent with the
 * Float.hashCode values combined in hashCode together with visible.
 */
package app.relay;

public final class RemoteCursor implements Cursor {
    public final boolean visible;
    public final float x;
    public final float y;

    public RemoteCursor(float x, float y, boolean visible) {
        this.x = x;
        this.y = y;
        this.visible = visible;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteCursor)) {
            return false;
        }
        RemoteCursor remoteCursor = (RemoteCursor) other;
        return Float.compare(this.x, remoteCursor.x) == 0 && Float.compare(this.y, remoteCursor.y) == 0 && this.visible == remoteCursor.visible;
    }

    public final int hashCode() {
        // x is hashed first, y is mixed in by a2.q0_2.a with multiplier 31, and the visible hash
        // is added last.
        return Boolean.hashCode(this.visible) + a2.q0_2.a(this.y, Float.hashCode(this.x) * 31, 31);
    }

    public final String toString() {
        return "RemoteCursor(x=" + this.x + ", y=" + this.y + ", visible=" + this.visible + ")";
    }
}
