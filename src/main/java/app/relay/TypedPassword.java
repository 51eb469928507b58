package app.relay;

/**
 * What the user typed to be let in: the computer's password.
 */
public final class TypedPassword {
    /**
     * Held as a plain String as given. Nothing here checks it or clears it.
     */
    public final String password;

    public TypedPassword(String password) {
        this.password = password;
    }
}
