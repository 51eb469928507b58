package ffi;

/**
 * A device linking code and its expiry (ISO-8601), either absent.
 */
public class DevicePairingCode {
    public String first;
    public String second;

    /**
     * Null when no code was given; check before use.
     */
    public final String getCode() {
        return first;
    }

    public final String getExpiresAt() {
        return second;
    }
}
