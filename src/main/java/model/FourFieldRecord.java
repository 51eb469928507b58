package model;

/**
 * The relay endpoint as the converter builds it.
 */
public class FourFieldRecord extends app.ffi.RelayEndpoint {
    public FourFieldRecord(String first, String second, int number, String third) {
        this.first = first;
        this.second = second;
        this.number = number;
        this.third = third;
    }
}
