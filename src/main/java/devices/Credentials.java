package devices;

import e4.StoredIdentity;
import registration.RegisteredDevice;

/**
 * The stored identity as the reader builds it; see e4.StoredIdentity.
 */
public final class Credentials extends StoredIdentity {
    /**
     * Passes every argument unchanged to StoredIdentity; no state is added.
     */
    public Credentials(String privateKey, RegisteredDevice device, String pending, String plan) {
        super(privateKey, device, pending, plan);
    }
}
