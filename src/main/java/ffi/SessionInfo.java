package ffi;

/**
 * A remote session as the backend reports it.
 */
public class SessionInfo extends registration.SessionInfo {
    public String id;
    public String status;
    /**
     * Plain mutable fields that stay null and false until filled.
     */
    public boolean isCancelled;
    public String computerId;
    public String computerName;
}
