package model;

/**
 * The request descriptor as the converters build it.
 */
public class ApiRequest extends ffi.ApiRequest {
}
