package ffi;

/**
 * A packet read from the relay, under the name MobileHost uses.
 */
public class ReceiveResult extends app.ffi.Packet {
}
