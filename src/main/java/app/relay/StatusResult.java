/*
 * State update carrying a status text. Equality compares texts with w4.k_2.a, hashCode is
 * text.hashCode() and so needs a non-null text, and toString prints Status(text=...).
 */
package app.relay;

public final class StatusResult implements StateUpdate {
    public final String text;

    public StatusResult(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusResult)) {
            return false;
        }
        StatusResult statusResult = (StatusResult) other;
        return w4.k_2.a(this.text, statusResult.text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "Status(text=" + this.text + ")";
    }
}
