/*
 * Immutable description of one remote display: its index, width, height, label and origin
 * coordinates. equals compares all six fields, passing the label through w4.k_2.a so two null
 * labels match.
 */
package app.relay;

public final class RemoteDisplay {
    public final int height;
    public final int index;
    public final String label;
    public final int originX;
    public final int originY;
    public final int width;

    public RemoteDisplay(int index, int width, int height, String label, int originX, int originY) {
        this.index = index;
        this.width = width;
        this.height = height;
        this.label = label;
        this.originX = originX;
        this.originY = originY;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteDisplay)) {
            return false;
        }
        RemoteDisplay remoteDisplay = (RemoteDisplay) other;
        return this.index == remoteDisplay.index && this.width == remoteDisplay.width && this.height == remoteDisplay.height && w4.k_2.a(this.label, remoteDisplay.label) && this.originX == remoteDisplay.originX && this.originY == remoteDisplay.originY;
    }

    public final int hashCode() {
        // The hash chains index, width, height and label, then originX, with multiplier 31 through
        // the a2.q0_2 helpers, and adds originY last, covering the same six fields that equals
        // compares.
        return Integer.hashCode(this.originY) + a2.q0_2.b(this.originX, a2.q0_2.d(a2.q0_2.b(this.height, a2.q0_2.b(this.width, Integer.hashCode(this.index) * 31, 31), 31), 31, this.label), 31);
    }

    public final String toString() {
        // index is formatted through i4.l_2.a rather than printed directly as an int.
        return "RemoteDisplay(index=" + i4.l_2.a(this.index) + ", width=" + this.width + ", height=" + this.height
                + ", label=" + this.label + ", originX=" + this.originX + ", originY=" + this.originY + ")";
    }
}
