package viewmodel;

import android.graphics.Bitmap;

import app.relay.CaptureTicket;
import app.relay.ConnectionState;
import app.relay.Cursor;
import app.relay.DisplayState;
import app.relay.HostInfo;
import app.relay.LinkingState;

import app.data.DisplayEntry;

import java.time.Instant;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import presence.Presence;
import session.IncomingRequest;
import session.SessionInfo;

/**
 * The UI state under the names the device home reads (deviceId = localId, working = busy,
 * presence = statuses, pendingIds = waking; the connect card's ready = loaded and wakingDevices =
 * waking), and the values the view model keeps beside the LinkingState fields. Every instance is a
 * ConnectionState.
 */
public abstract class MainState extends LinkingState {
    /** LinkingState's history, statuses and waking under their element types, as Kotlin reads them. */
    public final List<DisplayEntry> history;
    public final Map<String, Presence> statuses;
    public final Set<String> waking;
    /**
     * deviceId, working, presence, pendingIds, ready and wakingDevices are set once from localId,
     * busy, statuses, waking and loaded, so they always match those.
     */
    public final String deviceId;
    public final boolean working;
    public final Map<String, Presence> presence;
    public final Set<String> pendingIds;
    public final boolean ready;
    public final Set<String> wakingDevices;
    /** The request waits for the password the user types, so no busy row is shown. */
    public final boolean hideBusyIndicator;
    /** The connection request being polled, or null. */
    public final PendingRequest pendingRequest;
    /** What the password authorisation is doing, or null. */
    public final String progress;
    public final boolean linkingCodeRefreshing;
    public final String remoteText;
    public final boolean remoteTextShown;
    public final Object inputAck;
    public final boolean inputPending;
    public final String keyboardLayout;

    /**
     * The parameters take raw List, Map and Set, and the typed fields above keep the same
     * references rather than copies.
     */
    protected MainState(boolean loaded, String localId, String plan, Boolean isLinked, String linkCode, Instant linkCodeExpiresAt, boolean linking, String linkMessage, boolean busy, SessionInfo session, String pendingId, String message, String status, String sas, Bitmap frame, DisplayState displays, boolean selectingDisplay, Cursor cursor, boolean inputReady, String inputProblem, String inputWarning, List history, Map statuses, String historyMessage, Set waking, IncomingRequest incoming, CaptureTicket captureTicket, HostInfo host, boolean hideBusyIndicator, PendingRequest pendingRequest, String progress, boolean linkingCodeRefreshing, String remoteText, boolean remoteTextShown, Object inputAck, boolean inputPending, String keyboardLayout) {
        super(loaded, localId, plan, isLinked, linkCode, linkCodeExpiresAt, linking, linkMessage, busy, session, pendingId, message, status, sas, frame, displays, selectingDisplay, cursor, inputReady, inputProblem, inputWarning, history, statuses, historyMessage, waking, incoming, captureTicket, host);
        this.history = history;
        this.statuses = statuses;
        this.waking = waking;
        // These aliases share references: presence is the same map as statuses, and pendingIds and
        // wakingDevices are the same set as waking.
        this.deviceId = localId;
        this.working = busy;
        this.presence = statuses;
        this.pendingIds = waking;
        this.ready = loaded;
        this.wakingDevices = waking;
        this.hideBusyIndicator = hideBusyIndicator;
        this.pendingRequest = pendingRequest;
        this.progress = progress;
        this.linkingCodeRefreshing = linkingCodeRefreshing;
        this.remoteText = remoteText;
        this.remoteTextShown = remoteTextShown;
        this.inputAck = inputAck;
        this.inputPending = inputPending;
        this.keyboardLayout = keyboardLayout;
    }

    /** A session is shown or being set up (hasPendingWork under the home screen's name). */
    public final boolean inSession() {
        return hasPendingWork();
    }

    /**
     * LinkingState.copy under the home screen's name; the values beside the LinkingState fields
     * are kept from state.
     */
    public static MainState copy(MainState state, String localId, String plan, Boolean isLinked, String linkCode, Instant linkCodeExpiresAt, boolean linking, String linkMessage, boolean busy, SessionInfo session, String pendingId, String message, String status, String sas, Bitmap frame, DisplayState displays, boolean selectingDisplay, Cursor cursor, boolean inputReady, String inputProblem, String inputWarning, List history, Map statuses, String historyMessage, LinkedHashSet waking, IncomingRequest incoming, CaptureTicket captureTicket, HostInfo host, int mask) {
        // mask goes unchanged to LinkingState.copy; this method adds nothing to how the
        // LinkingState fields are chosen.
        LinkingState next = LinkingState.copy(state, localId, plan, isLinked, linkCode, linkCodeExpiresAt, linking, linkMessage, busy, session, pendingId, message, status, sas, frame, displays, selectingDisplay, cursor, inputReady, inputProblem, inputWarning, history, statuses, historyMessage, waking, incoming, captureTicket, host, mask);
        // Rebuilt as a ConnectionState so every MainState stays one; the fields beside
        // LinkingState always come from state, so a copy never changes them.
        return new ConnectionState(next.loaded, next.localId, next.plan, next.isLinked, next.linkCode, next.linkCodeExpiresAt, next.linking, next.linkMessage, next.busy, next.session, next.pendingId, next.message, next.status, next.sas, next.frame, next.displays, next.selectingDisplay, next.cursor, next.inputReady, next.inputProblem, next.inputWarning, next.history, next.statuses, next.historyMessage, next.waking, next.incoming, next.captureTicket, next.host, state.hideBusyIndicator, state.pendingRequest, state.progress, state.linkingCodeRefreshing, state.remoteText, state.remoteTextShown, state.inputAck, state.inputPending, state.keyboardLayout);
    }

    /** A connection request to a computer: its id, the backend's status and the computer's name. */
    public static final class PendingRequest {
        public final String id;
        public final String status;
        /**
         * Part of equality and hashing like the other three fields.
         */
        public final boolean isCancelled;
        public final String deviceName;

        public PendingRequest(String id, String status, boolean isCancelled, String deviceName) {
            this.id = id;
            this.status = status;
            this.isCancelled = isCancelled;
            this.deviceName = deviceName;
        }

        @Override
        public boolean equals(Object other) {
            // instanceof is false for null, so equals(null) returns false.
            if (!(other instanceof PendingRequest)) {
                return false;
            }
            PendingRequest that = (PendingRequest) other;
            // id is compared with equals directly and must not be null; status and deviceName may
            // be null.
            return this.id.equals(that.id) && java.util.Objects.equals(this.status, that.status) && this.isCancelled == that.isCancelled && java.util.Objects.equals(this.deviceName, that.deviceName);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the fields equals compares, so equal requests always hash alike.
            return java.util.Objects.hash(this.id, this.status, this.isCancelled, this.deviceName);
        }
    }
}
