/*
 * Stateless state update: every instance equals every other one, so hashCode returns a single
 * constant and toString prints a fixed warning message.
 */
package app.relay;

public final class InputWarningResult implements StateUpdate {

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof InputWarningResult);
    }

    public final int hashCode() {
        return -1259650441;
    }

    public final String toString() {
        return "InputWarning(text=The computer did not recognize the key. Other controls are still available.)";
    }
}
