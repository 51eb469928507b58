package model;

/**
 * The device linking code as the converter builds it.
 */
public class OptionalStringPair extends ffi.DevicePairingCode {
}
