/*
 * Holds one queued input action with its revision and weight as an immutable value. Equality, hash
 * and text form all cover all three fields.
 */
package app.relay;

import runtime.Assertions;

public final class QueuedInput {
    public final long revision;
    public final ffi.InputAction action;
    public final int weight;

    public QueuedInput(long revision, ffi.InputAction action, int weight) {
        // action must not be null, since hashCode calls action.hashCode() directly.
        Assertions.checkParameterNotNull("action", action);
        this.revision = revision;
        this.action = action;
        this.weight = weight;
    }

    /** The Kotlin relay code reads revision as generation. */
    public long getGeneration() {
        return revision;
    }

    /** The Kotlin relay code reads weight as cost. */
    public int getCost() {
        return weight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueuedInput)) {
            return false;
        }
        QueuedInput input = (QueuedInput) other;
        if (revision != input.revision) {
            return false;
        }
        // Two inputs match only when revision, action and weight are all equal, checked in that
        // order.
        if (!Assertions.areEqual(action, input.action)) {
            return false;
        }
        if (weight != input.weight) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (hash(revision)·31 + hash(action))·31 + hash(weight), consistent
        // with equals.
        int hash = Long.hashCode(revision) * 31;
        int combined = (action.hashCode() + hash) * 31;
        return Integer.hashCode(weight) + combined;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QueuedInput(");
        sb.append("revision=").append(revision);
        sb.append(", action=").append(action);
        sb.append(", weight=").append(weight);
        sb.append(")");
        return sb.toString();
    }
}
