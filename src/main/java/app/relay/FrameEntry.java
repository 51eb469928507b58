/*
 * Pairs a Packet with an optional frame number and compares pairs by value, so two entries are
 * equal only when both their packets and their frames match.
 */
package app.relay;

import h4.Packet;

import w4.Assertions;

public final class FrameEntry {
    public final Long frame;
    public final Packet packet;

    public FrameEntry(Packet packet, Long frame) {
        this.packet = packet;
        this.frame = frame;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameEntry)) {
            return false;
        }
        FrameEntry frameEntry = (FrameEntry) other;
        if (!Assertions.areEqual(this.packet, frameEntry.packet)) {
            return false;
        }
        if (Assertions.areEqual(this.frame, frameEntry.frame)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.packet.hashCode() * 31;
        Long frame = this.frame;
        return hash + (frame == null ? 0 : frame.hashCode());
    }

    @Override
    public final String toString() {
        return "Entry(packet=" + this.packet + ", frame=" + this.frame + ")";
    }
}
