package e4;

import java.util.Objects;

/**
 * The identity kept encrypted on the phone: the device's private key from the core, a pending
 * value and the plan (both optional), and the registration once the backend has made one. Every
 * instance is a devices.Credentials.
 */
public class StoredIdentity {
    public final String privateKey;
    public final h4.Device device;
    public final String pending;
    public final String plan;

    public StoredIdentity(String privateKey, h4.Device device, String pending, String plan) {
        this.privateKey = privateKey;
        this.device = device;
        this.pending = pending;
        this.plan = plan;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredIdentity)) {
            return false;
        }
        StoredIdentity that = (StoredIdentity) other;
        // privateKey must be non-null, since it is dereferenced; the other three may be null.
        return privateKey.equals(that.privateKey) && Objects.equals(device, that.device)
                && Objects.equals(pending, that.pending) && Objects.equals(plan, that.plan);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal identities hash alike.
        return Objects.hash(privateKey, device, pending, plan);
    }

    @Override
    public String toString() {
        // The private key is left out.
        return "Credentials(device=" + device + ", pending=" + pending + ", plan=" + plan + ")";
    }
}
