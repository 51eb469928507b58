package model;

/**
 * The device profile as the converter builds it.
 */
public class RecordInfo extends ffi.DeviceProfile {
}
