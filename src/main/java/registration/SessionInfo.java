package registration;

/**
 * The core's parsed session record under the name the loadScreen frame keeps; every one is an
 * ffi.SessionInfo.
 */
public class SessionInfo {
}
