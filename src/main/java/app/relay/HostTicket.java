/*
 * Ticket that ties a session id and Credentials to a fresh random UUID string and an expiry 90
 * seconds after construction. equals compares all four fields, and hashCode mixes them with the
 * multiplier-31 scheme, the expiry hash added last.
 */
package app.relay;

import android.os.SystemClock;

import java.util.UUID;

import devices.Credentials;

public final class HostTicket extends CaptureTicket {
    public final Credentials credentials;
    public final long expiresAt;
    public final String ticketId;

    public HostTicket(String sessionId, Credentials credentials) {
        String ticketId = UUID.randomUUID().toString();
        w4.k_2.d("toString(...)", ticketId);
        // elapsedRealtime counts milliseconds since boot, including deep sleep, so changes to the
        // wall clock cannot shift the 90000 ms window; expiresAt must be compared against the same
        // clock.
        long expiresAt = SystemClock.elapsedRealtime() + 90000;
        w4.k_2.e("credentials", credentials);
        this.sessionId = sessionId;
        this.credentials = credentials;
        this.ticketId = ticketId;
        this.expiresAt = expiresAt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostTicket)) {
            return false;
        }
        HostTicket hostTicket = (HostTicket) other;
        return w4.k_2.a(this.sessionId, hostTicket.sessionId) && w4.k_2.a(this.credentials, hostTicket.credentials) && w4.k_2.a(this.ticketId, hostTicket.ticketId) && this.expiresAt == hostTicket.expiresAt;
    }

    public final int hashCode() {
        return Long.hashCode(this.expiresAt) + a2.q0_2.d((this.credentials.hashCode() + (this.sessionId.hashCode() * 31)) * 31, 31, this.ticketId);
    }

    public final String toString() {
        return "HostTicket(sessionId=" + this.sessionId + ", credentials=" + this.credentials + ", id=" + this.ticketId + ", expires=" + this.expiresAt + ")";
    }
}
