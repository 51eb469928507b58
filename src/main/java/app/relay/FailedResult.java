/*
 * State update carrying an Exception. equals compares the two errors through w4.k_2.a, hashCode
 * uses the error's own hash, so error must be non-null for hashCode, and toString prints
 * Failed(error=...).
 */
package app.relay;

public final class FailedResult implements StateUpdate {
    public final Exception error;

    public FailedResult(Exception error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) other;
        return w4.k_2.a(this.error, failedResult.error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
