/*
 * State update carrying the text of a rejected input. equals compares texts through w4.k_2.a,
 * hashCode is text.hashCode() and so needs a non-null text, and toString prints
 * InputRejected(text=...).
 */
package app.relay;

public final class InputRejectedResult implements StateUpdate {
    public final String text;

    public InputRejectedResult(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputRejectedResult)) {
            return false;
        }
        InputRejectedResult inputRejectedResult = (InputRejectedResult) other;
        return w4.k_2.a(this.text, inputRejectedResult.text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "InputRejected(text=" + this.text + ")";
    }
}
