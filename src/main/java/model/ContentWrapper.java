package model;

/**
 * The request descriptor as the converters build it.
 */
public class ContentWrapper extends ffi.ContentWrapper {
}
