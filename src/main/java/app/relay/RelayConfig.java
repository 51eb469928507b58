package app.relay;

/**
 * What the user typed to be let in: the computer's password.
 */
public final class RelayConfig {
    public final String password;

    public RelayConfig(String password) {
        this.password = password;
    }
}
