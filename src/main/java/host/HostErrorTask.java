package host;

import app.relay.ScreenEndedHandler;

import com.tormevex.android.session.ScreenHostService;

/**
 * Ends the host session with the error's message, under the name the session start uses; see
 * ScreenEndedHandler.
 */
public final class HostErrorTask extends ScreenEndedHandler {
    public HostErrorTask(ScreenHostService service, Exception error, m4.c_2 completion, int index) {
        // Passes every argument unchanged; the behaviour, including what index selects, is
        // ScreenEndedHandler's.
        super(service, error, completion, index);
    }
}
