/*
 * Value holder for a host session's id, status text and sas string, any of which may be null.
 * equals and hashCode treat a null field as an ordinary value, and the defaults constructor always
 * leaves sas null.
 */
package app.relay;

public class HostStatus {
    public final String sas;
    public final String sessionId;
    public final String statusText;

    public HostStatus(int defaults, String sessionId, String statusText) {
        // Bits in defaults mark arguments that take their default: bit 1 nulls sessionId and bit 2
        // nulls statusText. sas is always null here, so defaults = 7 makes every field null.
        this((defaults & 1) != 0 ? null : sessionId, (defaults & 2) != 0 ? null : statusText, null);
    }

    /**
     * Parameters arrive as sessionId, statusText, sas, which differs from the order the fields are
     * declared in.
     */
    public HostStatus(String sessionId, String statusText, String sas) {
        this.sessionId = sessionId;
        this.statusText = statusText;
        this.sas = sas;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostStatus)) {
            return false;
        }
        HostStatus hostStatus = (HostStatus) other;
        return w4.k_2.a(this.sessionId, hostStatus.sessionId) && w4.k_2.a(this.statusText, hostStatus.statusText) && w4.k_2.a(this.sas, hostStatus.sas);
    }

    /**
     * Hash uses the multiplier-31 scheme with 0 for a null field: with every field null the result
     * is 0, and with only statusText set it is statusText.hashCode() * 31.
     */
    public final int hashCode() {
        String sessionId = this.sessionId;
        int hash = (sessionId == null ? 0 : sessionId.hashCode()) * 31;
        String statusText = this.statusText;
        int hash2 = (hash + (statusText == null ? 0 : statusText.hashCode())) * 31;
        String sas = this.sas;
        return hash2 + (sas != null ? sas.hashCode() : 0);
    }

    public final String toString() {
        return "HostStatus(sessionId=" + this.sessionId + ", text=" + this.statusText + ", sas=" + this.sas + ")";
    }
}
