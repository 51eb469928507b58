package h4;

import java.util.Objects;

/**
 * This phone's registration with the backend: device id, its 9-digit number, the token the API
 * calls carry and the version of the key it registered (an unsigned 32-bit value held in an int).
 */
public class Device {
    public final String id;
    public final String number;
    public final String token;
    public final int keyVersion;

    public Device(String id, String number, String token, int keyVersion) {
        this.id = id;
        this.number = number;
        this.token = token;
        this.keyVersion = keyVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Device)) {
            return false;
        }
        Device that = (Device) other;
        // Expects id, number and token to be non-null; keyVersion is compared as raw bits.
        return id.equals(that.id) && number.equals(that.number) && token.equals(that.token) && keyVersion == that.keyVersion;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, number, token, keyVersion);
    }

    @Override
    public String toString() {
        // The token is left out, so this text never shows the credential; a keyVersion of -1
        // prints as 4294967295.
        return "RegisteredDevice(id=" + id + ", number=" + number + ", keyVersion=" + Integer.toUnsignedString(keyVersion) + ")";
    }
}
