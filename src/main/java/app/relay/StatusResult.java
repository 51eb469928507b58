package app.relay;

/**
 * A state update holding a status text, which must not be null for hashCode.
 */
public final class StatusResult implements StateUpdate {
    public final String text;

    public StatusResult(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusResult)) {
            return false;
        }
        StatusResult statusResult = (StatusResult) obj;
        return w4.k_2.a(this.text, statusResult.text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "Status(text=" + this.text + ")";
    }
}
