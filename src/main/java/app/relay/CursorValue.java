/*
 * Carries a Cursor as a state update, with equality based on the wrapped value and not on
 * identity.
 */
package app.relay;

public final class CursorValue implements StateUpdate {
    public final Cursor value;

    public CursorValue(Cursor value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CursorValue)) {
            return false;
        }
        // Two wrappers are equal when w4.k_2.a accepts their cursors.
        return w4.k_2.a(this.value, ((CursorValue) other).value);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the wrapped cursor, so a null value throws here.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Cursor(value=" + this.value + ")";
    }
}
