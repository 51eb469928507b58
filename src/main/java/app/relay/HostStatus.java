package app.relay;

public class HostStatus {
    public final String sas;
    public final String sessionId;
    public final String statusText;

    public HostStatus(int i, String str, String str2) {
        // Bits in i mark arguments that take their default: bit 1 nulls sessionId and bit 2 nulls
        // statusText. sas is always null here, so i = 7 makes every field null.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, null);
    }

    /**
     * The sas value is the last parameter here, not the first field declared.
     */
    public HostStatus(String sessionId, String statusText, String sas) {
        this.sessionId = sessionId;
        this.statusText = statusText;
        this.sas = sas;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostStatus)) {
            return false;
        }
        HostStatus hostStatus = (HostStatus) obj;
        return w4.k_2.a(this.sessionId, hostStatus.sessionId) && w4.k_2.a(this.statusText, hostStatus.statusText) && w4.k_2.a(this.sas, hostStatus.sas);
    }

    public final int hashCode() {
        String str = this.sessionId;
        // Null fields hash as 0, so all-null gives 0 and equals still works.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.statusText;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.sas;
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        return "HostStatus(sessionId=" + this.sessionId + ", text=" + this.statusText + ", sas=" + this.sas + ")";
    }
}
