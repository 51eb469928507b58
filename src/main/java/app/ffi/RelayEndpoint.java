package app.ffi;

/**
 * Where the relay is: first the host, second the session id, third the role, number the port.
 */
public class RelayEndpoint {
    public String first;
    public String second;
    public String third;
    public int number;

    /**
     * Only first and number have getters; second and third are read as fields.
     */
    public final String getHost() {
        return first;
    }

    public final int getPort() {
        return number;
    }
}
