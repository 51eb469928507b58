package host;

import app.relay.ScreenShareSession;

import com.tormevex.core.MobileHost;

/**
 * The host session under the names the session start uses; see ScreenShareSession.
 */
public final class HostConnection extends ScreenShareSession {
    public final MobileHost mobileHost;

    public HostConnection(MobileHost mobileHost, boolean isTablet) {
        super(mobileHost, isTablet);
        this.mobileHost = mobileHost;
    }

    /**
     * Only delegates to disconnect(); it releases nothing further.
     */
    public void close() {
        disconnect();
    }
}
