package app.relay;

import android.graphics.Bitmap;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Set;

import session.IncomingRequest;
import session.SessionInfo;
import viewmodel.MainState;

/**
 * The UI state under the name the screens cast to; LinkingState holds the fields, MainState the
 * other names and the values the view model keeps beside them, and every state LinkingState.copy
 * builds is one of these.
 */
public final class ConnectionState extends MainState {
    public ConnectionState(boolean loaded, String localId, String plan, Boolean isLinked, String linkCode, Instant linkCodeExpiresAt, boolean linking, String linkMessage, boolean busy, SessionInfo session, String pendingId, String message, String status, String sas, Bitmap frame, DisplayState displays, boolean selectingDisplay, Cursor cursor, boolean inputReady, String inputProblem, String inputWarning, List history, Map statuses, String historyMessage, Set waking, IncomingRequest incoming, CaptureTicket captureTicket, HostInfo host) {
        // The short form fills the nine later fields in order: hideBusyIndicator false,
        // pendingRequest null, progress null, linkingCodeRefreshing false, remoteText null,
        // remoteTextShown false, inputAck null, inputPending false, keyboardLayout null.
        this(loaded, localId, plan, isLinked, linkCode, linkCodeExpiresAt, linking, linkMessage, busy, session, pendingId, message, status, sas, frame, displays, selectingDisplay, cursor, inputReady, inputProblem, inputWarning, history, statuses, historyMessage, waking, incoming, captureTicket, host, false, null, null, false, null, false, null, false, null);
    }

    public ConnectionState(boolean loaded, String localId, String plan, Boolean isLinked, String linkCode, Instant linkCodeExpiresAt, boolean linking, String linkMessage, boolean busy, SessionInfo session, String pendingId, String message, String status, String sas, Bitmap frame, DisplayState displays, boolean selectingDisplay, Cursor cursor, boolean inputReady, String inputProblem, String inputWarning, List history, Map statuses, String historyMessage, Set waking, IncomingRequest incoming, CaptureTicket captureTicket, HostInfo host, boolean hideBusyIndicator, PendingRequest pendingRequest, String progress, boolean linkingCodeRefreshing, String remoteText, boolean remoteTextShown, Object inputAck, boolean inputPending, String keyboardLayout) {
        // Arguments go to MainState in the same order; a new field must be added to both
        // constructors and to the defaults of the short form.
        super(loaded, localId, plan, isLinked, linkCode, linkCodeExpiresAt, linking, linkMessage, busy, session, pendingId, message, status, sas, frame, displays, selectingDisplay, cursor, inputReady, inputProblem, inputWarning, history, statuses, historyMessage, waking, incoming, captureTicket, host, hideBusyIndicator, pendingRequest, progress, linkingCodeRefreshing, remoteText, remoteTextShown, inputAck, inputPending, keyboardLayout);
    }
}
