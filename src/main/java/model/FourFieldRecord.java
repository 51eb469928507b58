package model;

/**
 * The record of three strings and an Int as FourFieldConverter builds it: a relay endpoint
 * (host, session id, role, port) or the registration the backend made (id, number, token, key
 * version).
 */
public class FourFieldRecord extends app.ffi.RelayEndpoint {
    /**
     * The argument order differs from the field order: the Int comes third and the third string
     * comes last.
     */
    public FourFieldRecord(String first, String second, int number, String third) {
        this.first = first;
        this.second = second;
        this.number = number;
        this.third = third;
    }
}
