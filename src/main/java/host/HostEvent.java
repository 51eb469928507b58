package host;

import app.relay.ServiceRunnable;

import com.tormevex.android.session.ScreenHostService;
import com.tormevex.core.MobileHost;

/**
 * A main-thread step of the host session. Kind 0 runs once the connection to the viewer is up:
 * it starts the capture at the display's size.
 */
public final class HostEvent implements Runnable {
    private final int kind;
    private final MobileHost host;
    private final ScreenHostService service;

    public HostEvent(int kind, MobileHost host, ScreenHostService service) {
        this.kind = kind;
        this.host = host;
        this.service = service;
    }

    @Override
    public void run() {
        // Capture does not start if the service stopped before this main-thread step ran; other
        // kinds do nothing.
        if (this.kind == 0 && !this.service.stopped) {
            new ServiceRunnable(this.service, 1).run();
        }
    }
}
