package model;

/**
 * An incoming session request: its id, the requester's name and the code to compare.
 */
public class IncomingRequest {
    /**
     * The fields start null, so readers must expect a request that was never filled.
     */
    public String first;
    public String second;
    public String third;
}
