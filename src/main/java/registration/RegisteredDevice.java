package registration;

/**
 * The registration record as the identity reader builds it; see h4.Device.
 */
public final class RegisteredDevice extends h4.Device {
    public RegisteredDevice(String id, String number, int keyVersion, String token) {
        // keyVersion comes before token here, and the two are swapped when passed to the
        // superclass.
        super(id, number, token, keyVersion);
    }
}
