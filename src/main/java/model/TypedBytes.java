package model;

/**
 * The relay packet as the converter builds it.
 */
public class TypedBytes extends ffi.ReceiveResult {
}
