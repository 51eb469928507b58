package model;

/**
 * The device profile as the converter builds it.
 */
public class DeviceProfile extends ffi.DeviceProfile {
}
