package app.relay;

/**
 * A state update carrying an exception; equality follows the exception's own equals.
 */
public final class FailedResult implements StateUpdate {
    public final Exception error;

    public FailedResult(Exception exc) {
        this.error = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) obj;
        return w4.k_2.a(this.error, failedResult.error);
    }

    public final int hashCode() {
        // The error must not be null, or this throws.
        return this.error.hashCode();
    }

    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
