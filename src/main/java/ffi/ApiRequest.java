package ffi;

/**
 * Request descriptor for the backend HTTP API: first is the method, second the path, third the
 * JSON body (null when none), flag whether the credential goes with it.
 */
public class ApiRequest {
    public String first;
    public String second;
    /**
     * Null means the request has no body, which differs from an empty one.
     */
    public String third;
    public boolean flag;
}
