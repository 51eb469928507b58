package presence;

/**
 * Asks the backend about the saved computers: their statuses, and waking one. Implemented by the
 * app's view model.
 */
public interface PresenceClient {
    /** Sends the wake request for a saved computer and waits for it to come online. */
    void wake(String computerId);

    /** Asks the backend for the saved computers' statuses again. */
    void refresh();
}
