package app.relay

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.coroutines.ResumableTask
import app.coroutines.SecureStorage
import app.coroutines.FileStore
import app.data.DisplayEntry
import app.data.Repository
import com.tormevex.android.R
import com.tormevex.android.session.ScreenHostService
import com.tormevex.core.MobileSessionCrypto
import com.tormevex.core.MobileViewer
import com.tormevex.core.TormevexMobileFfiKt
import com.tormevex.core.parseSession
import devices.Credentials
import devices.DeviceRepository
import e4.StoredIdentity
import ffi.SessionInfo as CoreSession
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import model.Connection
import org.json.JSONObject
import presence.Presence
import presence.PresenceClient
import registration.RegisteredDevice
import runtime.SnapshotStateKt
import viewmodel.MainState
import viewmodel.MainState.PendingRequest
import viewmodel.MainViewModel

/**
 * The app's view model: this phone's identity and registration, the saved computers and their
 * statuses, linking to an account, connection requests to a computer (with its password), the
 * viewer session over the relay, and incoming requests to share this phone's screen. The state
 * the screens read is [state], a ConnectionState; RemoteViewModel is the one object.
 */
open class LinkingViewModel(application: Application) : MainViewModel(), PresenceClient {
    /**
     * The application context, so this view model, which outlives activities, keeps no activity
     * alive.
     */
    val context: Context = application.applicationContext

    fun context(): Context = context

    /** The identity file: the device key and the registration, AES-GCM encrypted. */
    @JvmField val store = SecureStorage(context, "identity")
    @JvmField val deviceStore: FileStore = store

    /** The saved computers, as JSON. */
    @JvmField val displays = FileStore(context, "computers.json", emptyList<DisplayEntry>())
    @JvmField val deviceListStore: FileStore = displays
    private val savedComputers = DeviceRepository(displays)

    /** The backend client. */
    val repository = Repository()

    /**
     * The starting state: nothing loaded, no session, no saved computers, and a host status with
     * no session.
     */
    private val stateHolder = SnapshotStateKt.mutableStateOf<MainState>(
        ConnectionState(
            false, null, null, null, null, null, false, null, false, null, null, null, null, null, null, null, false,
            null, false, null, null, emptyList<DisplayEntry>(), emptyMap<String, Presence>(), null, emptySet<String>(),
            null, null, HostInfo(null, null, null),
        ),
    )

    // LinkingState.equals leaves out the values MainState keeps beside its fields, so every new state
    // also bumps this, which recomposes.
    private val revision = SnapshotStateKt.mutableStateOf(0)

    /** The text fields of the connect card: the computer's ID and its password. */
    @JvmField val remoteId = SnapshotStateKt.mutableStateOf("")
    @JvmField val password = SnapshotStateKt.mutableStateOf("")
    val passwordInput get() = password

    /** The remote screen is shown instead of the home screen. */
    private val remoteShown = SnapshotStateKt.mutableStateOf(false)

    var state: MainState
        @JvmName("stateValue") get() = stateHolder.value
        @JvmName("updateState") set(value) {
            // Only a different object counts as a change (identity, not equals), so even an equal
            // copy bumps the revision.
            if (stateHolder.value !== value) {
                stateHolder.value = value
                revision.value = revision.value + 1
            }
        }

    override fun getState(): MainState = state

    override fun setState(state: MainState) {
        this.state = state
    }

    fun state(): MainState = state

    fun currentState(): MainState = state

    /** The identity as the request code reads it: the key, the registration and the credential. */
    class Identity(val keyPair: String, val relaySession: h4.Device?, val stored: Credentials) {
        /** The credential the device calls carry: the registration's token. */
        val deviceId: String get() = relaySession?.token ?: ""
    }

    /**
     * Written only in resolveDevice, under identityLock. Readers outside the lock see null until
     * registration has finished.
     */
    @Volatile var identity: Identity? = null
    /**
     * Serialises resolveDevice, so concurrent callers cannot register this phone twice.
     */
    private val identityLock = Mutex()

    /** The identity, registering this phone with the backend first if it is not yet. */
    suspend fun loadDeviceIdentity(): Identity {
        resolveDevice()
        // resolveDevice always sets identity before it returns normally, so this cannot be null
        // here.
        return identity!!
    }

    /**
     * Reads the identity file; without one, the core makes a device key, and this phone
     * registers with the backend through the core and saves the registration (ID and token) with
     * the plan its profile gives.
     */
    suspend fun resolveDevice(): h4.Device = identityLock.withLock {
        // Once registered, the cached device is returned without reading the file.
        identity?.relaySession?.let { return@withLock it }
        @Suppress("UNCHECKED_CAST")
        val read = withContext(Dispatchers.IO, m4.Bridge.block(DeviceStorageReader(this, null, 0)) as suspend CoroutineScope.() -> Any?) as Credentials?
        val privateKey = read?.privateKey ?: TormevexMobileFfiKt.generateDeviceIdentity()
        var stored = read ?: Credentials(privateKey, null, null, null)
        var device = stored.device
        if (device == null) {
            // The key is saved before the backend has answered.
            if (read == null) save(stored)
            val request = TormevexMobileFfiKt.registrationRequest(Build.MODEL, "android", TormevexMobileFfiKt.devicePublicKey(privateKey), null)
            val record = TormevexMobileFfiKt.parseRegistration(repository.fetchJson(request, null))
            device = RegisteredDevice(record.first, record.second, record.number, record.third)
            // Needs the token the registration just returned, so it must come after it.
            val profile = TormevexMobileFfiKt.parseDeviceProfile(repository.fetchJson(TormevexMobileFfiKt.deviceProfileRequest(), device.token))
            stored = Credentials(privateKey, device, null, profile.second)
            save(stored)
            // Set here only on first registration; afterwards loadStatus keeps isLinked up to
            // date.
            state = state.copy(isLinked = profile.flag)
        }
        identity = Identity(stored.privateKey, device, stored)
        connection = Connection(this)
        // loaded marks the end of start-up loading.
        state = state.copy(loaded = true, localId = device.id, plan = stored.plan)
        device
    }

    private suspend fun save(identity: StoredIdentity) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, m4.Bridge.block(SessionJob(this, identity, null, 0)) as suspend CoroutineScope.() -> Any?)
    }

    override fun prepareDevice() {
        viewModelScope.launch {
            try {
                resolveDevice()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state = state.copy(errorMessage = e.message)
            }
        }
    }

    /** The view model's work runs while the app is shown. */
    @Volatile var polling = false
    private var pollJobs: List<Job> = emptyList()

    fun setVisible(visible: Boolean) {
        polling = visible
        // The old jobs are cancelled first, so calling this twice with true never leaves two sets
        // of pollers running.
        pollJobs.forEach { it.cancel() }
        pollJobs = if (visible) {
            // One task per mode, in viewModelScope, so they also end when the view model is
            // cleared.
            listOf(0, 1).map { mode -> viewModelScope.launch { PollingTask(mode, this@LinkingViewModel).run(this) } }
        } else {
            emptyList()
        }
    }

    /** Reads the saved computers into the state. */
    suspend fun loadEntries(): List<DisplayEntry> {
        withContext(Dispatchers.IO) { DeviceListLoader(this@LinkingViewModel, 0).a() }
        return showSavedComputers()
    }

    /** The number of saved computers. */
    suspend fun loadCount(): Int = loadEntries().size

    private fun showSavedComputers(): List<DisplayEntry> {
        @Suppress("UNCHECKED_CAST")
        val list = displays.value as List<DisplayEntry>
        state = state.copy(history = list)
        return list
    }

    /** Changes the saved computers and shows them. */
    fun updateSavedComputers(change: (DeviceRepository) -> Unit) {
        change(savedComputers)
        showSavedComputers()
    }

    fun addComputer(saved: DeviceRepository, session: CoreSession) {
        // Falls back to the shown session's display ID; with neither, nothing is saved.
        val computerId = session.computerId ?: state.session?.displayId ?: return
        // The name is the user's name for the computer, else the core's, else its ID; the time is
        // now in epoch milliseconds.
        saved.add(computerId, computerId, computerName ?: session.computerName ?: computerId, session.computerName, null, System.currentTimeMillis())
    }

    fun renameComputer(saved: DeviceRepository, session: CoreSession, name: String) {
        // An ID that is not saved does nothing; otherwise the entry is added again with only its
        // name changed.
        val entry = saved.devices().firstOrNull { it.id == session.computerId } ?: return
        saved.add(entry.id, entry.deviceId, name, entry.hostname, entry.platform, entry.connectedAt)
    }

    /** Gives a saved computer a name of the user's; a blank one clears it. */
    fun rename(computerId: String, name: String) {
        ActionRunner(this, computerId, name, 0).a()
        showSavedComputers()
    }

    fun remove(computerId: String) {
        updateSavedComputers { it.remove(computerId) }
    }

    /** Fills in a saved computer's ID and asks it for a session. */
    fun openDevice(computerId: String) {
        remoteId.value = computerId
        connect()
    }

    /** A display switch starts (true) or ends (false): input waits and Select monitor is disabled meanwhile. */
    fun selectDevice(open: Boolean) {
        state = state.copy(selectingDisplay = open)
    }

    /** The statuses of the saved computers, as the backend reports them. */
    suspend fun refreshDevices() {
        val device = resolveDevice()
        val ids = ArrayList(state.history.map { it.id })
        // With no saved computers there is no backend call and the old statuses stay.
        if (ids.isEmpty()) return
        val json = repository.fetchJson(TormevexMobileFfiKt.deviceStatusesRequest(ids), device.token)
        // Keeps the backend's order; a repeated ID keeps its last status.
        val statuses = LinkedHashMap<String, Presence>()
        for (item in TormevexMobileFfiKt.parseDeviceStatuses(json)) {
            val status = item as model.DeviceStatus
            statuses[status.id] = Presence(status.online, status.wakeable)
        }
        state = state.copy(statuses = statuses)
    }

    /** Every 15 s while shown: the profile (linking, plan) and the saved computers' statuses. */
    override fun refresh() {
        viewModelScope.launch {
            try {
                loadStatus()
                refreshDevices()
                // Counts as connected only when both calls succeed; any failure marks it offline.
                connected = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                connected = false
            }
        }
    }

    /** The profile: whether this phone is linked to an account, and its plan. */
    suspend fun loadStatus() {
        val identity = loadDeviceIdentity()
        // Applied only when the profile is this device's (see verifyLinking).
        verifyLinking(repository.fetchJson(TormevexMobileFfiKt.deviceProfileRequest(), identity.deviceId), true)
    }

    /** Every 3 s while shown: the incoming requests to view this phone's screen. */
    fun poll() {
        viewModelScope.launch {
            try {
                loadHost()
                loadSession()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The next poll asks again.
            }
        }
    }

    suspend fun loadHost() {
        val device = resolveDevice()
        val json = repository.fetchJson(TormevexMobileFfiKt.incomingSessionsRequest(), device.token)
        val requests = TormevexMobileFfiKt.parseIncomingSessions(json, device.id).map { it as model.IncomingRequest }
        val shown = state.incoming
        // The shown request goes away once the backend no longer lists it.
        if (shown != null && requests.none { it.first == shown.sessionId }) {
            state = state.copy(incoming = null)
        } else if (shown == null && state.captureTicket == null) {
            val next = requests.firstOrNull() ?: return
            state = state.copy(incoming = app.incoming.IncomingRequest(next.first, next.second, next.third))
        }
    }

    override fun wake(computerId: String) {
        // Without a registration there is no token, so nothing is sent.
        val device = identity?.relaySession ?: return
        // A computer already being woken is not asked again while it is in waking.
        if (computerId in state.waking) return
        state = state.copy(waking = state.waking + computerId)
        // The cast holds only because RemoteViewModel is the one instance.
        viewModelScope.launch(block = wakeOnLan(this as RemoteViewModel, computerId, device))
    }

    var linkingRequestId = 0
    @Volatile var linkingEnabled = false

    /** Shows a linking code, a new one when regenerate is set. */
    fun startLinking(regenerate: Boolean) {
        linkingEnabled = true
        // Each start takes a new ID, and stopLinking bumps it too, so an older ID no longer
        // matches linkingRequestId.
        val requestId = ++linkingRequestId
        state = state.copy(linkingCodeLoading = !regenerate, linkingCodeRefreshing = regenerate, linkingCodeError = null)
        viewModelScope.launch(block = linkingCodeTask(requestId, regenerate))
    }

    fun stopLinking() {
        linkingEnabled = false
        linkingRequestId++
        state = state.copy(linkingCodeLoading = false, linkingCodeRefreshing = false, linkingCode = null, linkingCodeExpiresAt = null)
    }

    /** Applies a device profile answer; false when it is not this device's. */
    fun verifyLinking(response: String, apply: Boolean): Boolean {
        val profile = TormevexMobileFfiKt.parseDeviceProfile(response)
        // A profile whose ID is not this device's registered ID is ignored and changes nothing.
        if (profile.first != identity?.relaySession?.id) return false
        if (apply) {
            // A profile without a plan keeps the current one.
            state = state.copy(isLinked = profile.flag, plan = profile.second ?: state.plan)
            // Once linked, a linking code still shown is no longer needed.
            if (profile.flag == true && state.linkCode != null) stopLinking()
        }
        return true
    }

    var sessionGeneration = 0
    var requestDeadline: Long? = null
    var activeRequest: Job? = null
    var expectedRequestId: String? = null
    private var pendingSession: SessionInfo? = null

    fun onRemoteIdChange(text: String) {
        remoteId.value = text
    }

    fun onPasswordChange(text: String) {
        password.value = text
    }

    /** Asks the computer whose ID was typed for a session. */
    fun connect() {
        // The typed ID and password are read now, so later edits do not change this request.
        f5.y_2.r(viewModelScope, null, ResumableTask(this, remoteId.value, password.value, null, 3), 3)
    }

    /** Asks a computer (its ID, or the typed one) for a session and polls the request. */
    suspend fun connect(target: Any?, retry: Boolean): Any? {
        val state = state
        // One request at a time: while busy or with pending work this does nothing.
        if (state.busy || state.hasPendingWork()) return Unit
        this.state = state.copy(busy = true, errorMessage = null, statusMessage = null)
        try {
            val computerId = TormevexMobileFfiKt.normalizeComputerId(target as String? ?: remoteId.value)
            val device = resolveDevice()
            val json = repository.fetchJson(TormevexMobileFfiKt.startSessionRequest(computerId), device.token)
            val session = parseSession(json)
            val name = session.computerName ?: computerId
            // Kept for the password step (confirmPassword).
            pendingSession = SessionInfo(json, name)
            // Stays null until the request is accepted and completeSession sets it.
            expectedRequestId = null
            // The request is given 60 s: sent at 5,000 ms of elapsedRealtime, it runs until 65,000
            // ms. elapsedRealtime ignores changes to the wall clock.
            requestDeadline = SystemClock.elapsedRealtime() + 60_000
            this.state = this.state.copy(
                busy = false,
                session = app.protocol.SessionInfo(session.id, computerId, name, true, session.status, platform(json), false, false, null, false),
                pendingRequest = PendingRequest(session.id, session.status, session.isCancelled, name),
                statusMessage = context.getString(R.string.request_sent),
            )
            activeRequest = viewModelScope.launch { SendRequestTask(retry, this@LinkingViewModel).run(this) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(e)
        }
        return Unit
    }

    /** Asks for the request's status at once ("Refresh status"). */
    fun retryStatus() {
        // Without a pending request there is nothing to refresh.
        if (state.pendingRequest == null) return
        state = state.copy(session = state.session?.copy(loading = true))
        // The running poll is cancelled first, so only one polls at a time.
        activeRequest?.cancel()
        activeRequest = viewModelScope.launch { SendRequestTask(true, this@LinkingViewModel).run(this) }
    }

    /**
     * The open session's record once more (with the incoming requests, every 3 s): the core's viewer
     * takes it (refreshSession), so whether input is allowed follows the computer.
     */
    suspend fun loadSession() {
        val id = openedSessionId ?: return
        val json = repository.fetchJson(TormevexMobileFfiKt.pollSessionRequest(id), resolveDevice().token)
        // The session may have changed or closed during the fetch; the answer is dropped unless
        // the same session is still open.
        val connection = relayConnection?.takeIf { openedSessionId == id } ?: return
        connection.mobileViewer.refreshSession(json)
        connection.ready = connection.mobileViewer.canControl()
        // The state changes only when input readiness actually differs.
        if (state.inputReady != connection.canSendInput()) state = state.copy(inputReady = connection.canSendInput())
    }

    /** Sends the typed password for the pending request. */
    fun confirmPassword() {
        val requests = pendingSession ?: return
        val typed = password.value
        // An empty password, or a step already running, does nothing, so a double tap sends once.
        if (typed.isEmpty() || state.progress != null) return
        state = state.copy(progress = context.getString(R.string.please_wait), hideBusyIndicator = true, errorMessage = null)
        viewModelScope.launch { runEndpointRetryLoop(requests, typed, TypedPassword(typed)) }
    }

    fun applyStatus(status: CoreSession, requestId: String, name: String?) {
        val pending = state.pendingRequest ?: return
        // An answer for an older request is ignored.
        if (pending.id != requestId) return
        state = state.copy(
            pendingRequest = PendingRequest(requestId, status.status, status.isCancelled, name),
            session = state.session?.copy(state = status.status, checkPending = status.status == "pending", loading = false),
            statusMessage = if (status.status == "pending") context.getString(R.string.waiting_for_permission) else state.status,
        )
    }

    suspend fun onStatusReceived(status: CoreSession, response: String) {
        when (status.status) {
            "pending" -> Unit
            "accepted" -> loadScreen(this, status, response)
            else -> {
                // Declined, cancelled or ended before it began.
                endRequest(context.getString(R.string.connection_stopped))
            }
        }
    }

    fun clearRequest() {
        // Clearing pendingSession ends the password step too.
        requestDeadline = null
        pendingSession = null
        state = state.copy(pendingRequest = null, progress = null, hideBusyIndicator = false)
    }

    fun onTimeout() {
        endBackendSession(state.session?.sessionId)
        state = state.copy(session = null)
    }

    fun handleHeartbeat(response: String, fromPoll: Boolean) {
        val answer = JSONObject(response)
        // A missing or null "linked" leaves isLinked as it is.
        if (answer.has("linked") && !answer.isNull("linked")) {
            state = state.copy(isLinked = answer.getBoolean("linked"))
        }
        if (fromPoll) connected = true
    }

    fun handleError(error: Exception) {
        activeRequest = null
        endRequest(error.message)
    }

    /** A wrong password or another failure of the password step; the request stays. */
    fun onError(error: Exception) {
        state = state.copy(errorMessage = error.message, hideBusyIndicator = false)
    }

    private fun endRequest(message: String?) {
        clearRequest()
        // While a relay connection exists the session stays in the state; otherwise it is cleared.
        state = state.copy(busy = false, session = if (connectionJob == null) null else state.session, errorMessage = message)
    }

    /** Cancels the pending request, or ends the session being set up. */
    fun cancel() {
        // Read before the state is cleared below.
        val sessionId = state.session?.sessionId
        remoteShown.value = false
        activeRequest?.cancel()
        activeRequest = null
        clearRequest()
        closeConnection()
        endBackendSession(sessionId)
        state = state.copy(session = null, busy = false, statusMessage = null, frame = null, sas = null)
    }

    private fun endBackendSession(sessionId: String?) {
        // Without a registration or a session ID nothing is sent.
        val device = identity?.relaySession ?: return
        sessionId ?: return
        viewModelScope.launch {
            // Failures are ignored; the session is ended locally either way.
            runCatching { repository.fetchJson(TormevexMobileFfiKt.endSessionRequest(sessionId), device.token) }
        }
    }

    private var connectionJob: Job? = null
    private var relayConnection: RelayConnection? = null
    private var openedSessionId: String? = null
    @JvmField val verificationDeadline = Deadline()
    var verificationTimerJob: Job? = null
    var pendingHandshake: Any? = null
    var channelStarted = false
    var pairing: Pairing? = null
    var coreSession: CoreCommands? = null
    var commandJob: Job? = null
    var channelJob: Job? = null
    var deferredFrame: Bitmap? = null
    var announcedSessionId: String? = null
    var pendingInput: i4.g_2? = null
    var computerName: String? = null
    var stoppedSessionId: String? = null

    /** When the shown verification code goes away (elapsedRealtime, in expiresAt). */
    class Deadline {
        @JvmField var expiresAt: Long? = null
    }

    /**
     * The pairing whose identity starts the account channel on a session's first frame
     * (LinkingCoroutine). Nothing in this app sets a pairing identity, and it has no core call and
     * no message for the channel, so it stays null and the channel branch never runs.
     */
    class Pairing(val identity: String)

    /** The session's pending command for that channel; nothing in this app gives one, so null. */
    interface CoreCommands {
        fun pendingCommand(): String?
    }

    suspend fun sendCommand(command: String, identity: String): Unit = TODO("nothing in this app gives a channel command")

    suspend fun runChannel(session: CoreSession, identity: String, requestId: Int): Unit = TODO("nothing in this app sets a pairing identity for the account channel")

    /** The session of an accepted request is set up: it becomes the current one. */
    fun handleSession(session: CoreSession, json: String, name: String?) {
        // The status poll and the password step may both bring the same session; the second changes nothing.
        if (openedSessionId == session.id) return
        // Bumping the generation makes events still arriving from an earlier session stale
        // (onUpdate).
        sessionGeneration++
        computerName = null
        announcedSessionId = null
        channelStarted = false
        deferredFrame = null
        // A verification code from the earlier session must not show for this one.
        verificationDeadline.expiresAt = null
        startSessionTimer(json)
        // Falls back to the ID of the shown session when the record has none.
        val displayId = session.computerId ?: state.session?.displayId
        state = state.copy(
            session = app.protocol.SessionInfo(session.id, displayId, name ?: session.computerName ?: displayId, true, session.status, platform(json), false, false, null, true),
            busy = true,
            statusMessage = context.getString(R.string.establishing_connection),
            sas = null,
            frame = null,
            errorMessage = null,
        )
    }

    /** Builds the core's viewer from the session JSON and connects to the relay. */
    fun completeSession(session: CoreSession, json: String) {
        expectedRequestId = session.id
        // The status poll and the password step may both get here; the second call for the same
        // session does nothing.
        if (openedSessionId == session.id) return
        openedSessionId = session.id
        // Captured once; this connection's events stop counting as soon as a newer session or
        // closeConnection bumps sessionGeneration.
        val generation = sessionGeneration
        val handler = sessionEventHandler(generation, session, true)
        val credential = identity?.deviceId ?: return
        val key = identity?.keyPair ?: return
        // A child of the view model's job: clearing the view model or closeConnection ends
        // everything below, and under a SupervisorJob one failed child does not cancel the others.
        val job = SupervisorJob(viewModelScope.coroutineContext[Job])
        connectionJob = job
        val callbacks = object : RelayCallbacks, CoroutineScope by CoroutineScope(viewModelScope.coroutineContext + job) {}
        callbacks.launch {
            try {
                // Built on the IO dispatcher, off the main thread.
                val viewer = withContext(Dispatchers.IO) { MobileViewer(json, credential, 80, "control") }
                val endpoint = viewer.endpoint()
                val link = RelaySession(endpoint, Dispatchers.IO, ViewerTimeouts(), "viewer")
                val connection = RelayConnection(viewer, callbacks, link)
                relayConnection = connection
                // Each update runs in its own coroutine in this scope, so cancelling the job drops
                // the updates still pending.
                link.listener = { update -> callbacks.launch { onUpdate(generation, handler, connection, update) } }
                connection.scope.coroutineContext[Job]?.invokeOnCompletion {
                    // RemoteClosed is reported only if this is still the current session and
                    // connection.
                    callbacks.launch { if (generation == sessionGeneration && relayConnection === connection) handler(RemoteClosed) }
                }
                // ComputerInfoReceived: the name the backend gives the computer.
                handler(ComputerInfoReceived(session.computerName))
                connection.startSignalling(endpoint, MobileSessionCrypto(session.id, key, false)) { code ->
                    callbacks.launch { handler(VerificationCodeShown(code)) }
                }
                connection.launchReporting { ConnectionWatchdog(connection).run(this) }
                connection.launchReporting { connection.connect(endpoint) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any failure during setup ends the session through the handler.
                handler(ConnectionStopped(e))
            }
        }
    }

    private suspend fun onUpdate(generation: Int, handler: suspend (SessionEvent) -> Unit, connection: RelayConnection, update: StateUpdate) {
        // Updates from an earlier session are dropped.
        if (generation != sessionGeneration) return
        val event = update.toSessionEvent()
        if (event != null) {
            if (event is SecureChannelConnected) {
                // Joined: the session's notice on the remote controls tells the channel is secure.
                val notice = context.getString(R.string.secure_channel_connected)
                // The state is updated before the handler runs, so the handler already sees the
                // session as logged in.
                state = state.copy(busy = false, inputReady = connection.canSendInput(), session = state.session?.copy(loggedIn = true, label = notice))
            }
            handler(event)
            // The plan's warning comes right after the connected event.
            if (event is SecureChannelConnected) planLimitWarning?.let { handler(StatusMessage(it)) }
            return
        }
        // Updates that are not session events only change the state.
        when (update) {
            is CursorValue -> state = state.copy(cursor = update.value)
            is DisplaysUpdate -> state = state.copy(displays = update.value)
            is InputRejectedResult -> state = state.copy(inputProblem = update.text)
            is WallpaperResult -> storeWallpaper(update)
        }
    }

    /** Keeps the computer's thumbnail as the saved computer's wallpaper. */
    private suspend fun storeWallpaper(update: WallpaperResult) {
        // With no session there is nothing to save the wallpaper under.
        val session = state.session as? app.protocol.SessionInfo ?: return
        @Suppress("UNCHECKED_CAST")
        val image = withContext(Dispatchers.Default, m4.Bridge.block(app.ui.SuspendAction(update, null, 2)) as suspend CoroutineScope.() -> Any?) as String? ?: return
        ActionRunner(this, session, image).a()
        showSavedComputers()
    }

    /** The wallpapers of the saved computers, read again. */
    suspend fun loadWallpapers() {
        loadEntries()
    }

    fun showFrame(frame: Bitmap) {
        val connection = relayConnection
        // Without a connection, input is never ready.
        state = state.copy(frame = frame, busy = false, inputReady = connection?.canSendInput() ?: false)
    }

    suspend fun expireVerificationCode(timer: Deadline) {
        val deadline = timer.expiresAt ?: return
        // A deadline already past gives a non-positive delay, which returns at once.
        delay(deadline - SystemClock.elapsedRealtime())
        if (verificationDeadline !== timer) return
        state = state.copy(sas = null)
        // A frame held back while the code was shown is displayed once the code goes.
        deferredFrame?.let { deferredFrame = null; showFrame(it) }
    }

    fun setConnected(connected: Boolean) {
        // Only a disconnect acts; true changes nothing.
        if (!connected) {
            closeConnection()
            state = state.copy(inputReady = false, busy = false)
        }
    }

    fun reportStop(reason: Exception) {
        state = state.copy(errorMessage = reason.message)
    }

    private fun closeConnection() {
        connectionJob?.cancel()
        connectionJob = null
        relayConnection = null
        // Cleared so the same session can be opened again later.
        openedSessionId = null
        // Makes any late callback from the closed connection stale.
        sessionGeneration++
    }

    /** The computer's platform in the backend's session JSON (maybe wrapped in "session"), or null. */
    private fun platform(json: String): String? {
        val answer = JSONObject(json)
        val session = answer.optJSONObject("session") ?: answer
        // isNull is true for a missing key as well, so both give null.
        return if (session.isNull("platform")) null else session.getString("platform")
    }

    /** The remote screen is shown (the home screen otherwise). */
    fun hasSession(): Boolean = remoteShown.value && state.session != null

    /** Shows the computer's screen. */
    fun showRemote() {
        remoteShown.value = true
    }

    /** Goes back to the home screen; the session goes on. */
    fun hideRemote() {
        remoteShown.value = false
    }

    /** Leaves the computer's screen and ends the session. */
    fun disconnect() {
        cancel()
    }

    /**
     * Sends what the remote screen, the keyboard or a menu produced (an input message, or a core
     * input action) to the computer, when input is possible. The screen gives points as fractions
     * of the frame; the core takes frame pixels.
     */
    fun sendInput(message: Any) {
        val connection = relayConnection ?: return
        if (!state.isInputAvailable()) return
        // Without a frame there is no size to scale points by, so nothing is sent.
        val width = state.frame?.width ?: return
        val height = state.frame?.height ?: return
        if (message is app.ffi.InputAction) {
            // Core actions already carry pixels and are queued unscaled.
            connection.queueAction(message)
            return
        }
        // Fractions become pixels: x 0.5 on a frame 1920 wide gives 960.
        for (action in app.input.InputMessages.toActions(message)) {
            connection.queueAction(
                when (action) {
                    is app.ffi.InputAction.MouseButton -> app.ffi.InputAction.MouseButton(action.x * width, action.y * height, action.button, action.action)
                    is app.ffi.InputAction.Scroll -> app.ffi.InputAction.Scroll(action.x * width, action.y * height, action.delta)
                    else -> action
                },
            )
        }
    }

    /** Switches the computer's display. */
    fun selectDisplay(index: Int) {
        val connection = relayConnection ?: return
        // selectingDisplay is set while the switch runs (DeviceListLoader kinds 1 and 2).
        DeviceListLoader(this, 1).a()
        // Runs in the connection's scope, so it ends with the connection.
        val switch = connection.launch { SelectDisplayTask(connection, index.toUInt()).run() }
        // join returns whether the switch succeeded, failed or was cancelled, so kind 2 always
        // follows.
        viewModelScope.launch { switch.join(); DeviceListLoader(this@LinkingViewModel, 2).a() }
    }

    /** The remote screen may rotate with the phone. */
    fun allowsRotation(): Boolean = state.session != null

    /**
     * No expiry until a session's JSON sets one.
     */
    private var sessionTimer = SessionTimer(null)
    private var planLimitWarning: String? = null

    /** The end of the current session as the plan allows it; no expiry when the plan sets none. */
    fun timer(): SessionTimer = sessionTimer

    /** The plan's max connect time in the session JSON starts the session's timer, and the core words its warning. */
    private fun startSessionTimer(json: String) {
        val answer = JSONObject(json)
        // optLong gives 0 for a missing or non-numeric value, meaning no limit.
        val seconds = (answer.optJSONObject("session") ?: answer).optLong("max_connect_time_seconds")
        // 3600 s makes the deadline elapsedRealtime + 3,600,000 ms.
        sessionTimer = SessionTimer(if (seconds > 0) SystemClock.elapsedRealtime() + seconds * 1000 else null)
        planLimitWarning = if (seconds > 0) TormevexMobileFfiKt.sessionPlanLimitWarning(seconds) else null
    }

    fun onSessionExpired() {
        // Reset first, so the expiry does not fire again during the disconnect.
        sessionTimer = SessionTimer(null)
        disconnect()
    }

    private val lock = Mutex()

    /**
     * One block at a time; a null block gives null.
     */
    suspend fun runLocked(block: (() -> Any?)?): Any? = lock.withLock { block?.invoke() }

    /**
     * Accepts the incoming request: the ticket ScreenHostService takes goes to TicketStore, and
     * the state's captureTicket asks the screen for Android's screen-capture consent, whose result
     * comes back through completeLinking.
     */
    fun acceptIncoming() {
        val request = state.incoming ?: return
        // Without stored credentials the request cannot be accepted.
        val credentials = identity?.stored ?: return
        val ticket = HostTicket(request.sessionId, credentials)
        // Written while holding the TicketStore instance's lock.
        synchronized(TicketStore.instance) { TicketStore.currentTicket = ticket }
        // Clearing incoming while captureTicket is set keeps loadHost from showing another request
        // (see loadHost).
        state = state.copy(incoming = null, captureTicket = ticket, host = HostInfo(request.sessionId, context.getString(R.string.waiting_for_screen_sharing_permission), null), errorMessage = null)
    }

    fun rejectIncoming() {
        val request = state.incoming ?: return
        val device = identity?.relaySession ?: return
        // Cleared before the backend answers; if the rejection fails and the request is still
        // listed, loadHost shows it again.
        state = state.copy(incoming = null)
        viewModelScope.launch {
            runCatching { repository.fetchJson(TormevexMobileFfiKt.rejectHostRequest(request.sessionId), device.token) }
        }
    }

    /**
     * The screen-capture consent's result for the ticket: with it, ScreenHostService starts
     * sharing; without, the ticket is dropped.
     */
    fun completeLinking(ticketId: String?, data: Intent?) {
        val ticket = state.captureTicket as? HostTicket
        // Cleared on every result, even one for another ticket.
        state = state.copy(captureTicket = null)
        // A result for a ticket that is not the current one is ignored.
        if (ticket == null || ticket.ticketId != ticketId) return
        if (data == null) {
            TicketStore.instance.clearTicket(ticket.ticketId)
            state = state.copy(host = HostInfo(null, null, null), errorMessage = context.getString(R.string.screen_sharing_permission_was_not_granted))
            return
        }
        val intent = Intent(context, ScreenHostService::class.java).putExtra("ticket", ticket.ticketId).putExtra("permission", data)
        // From API 26, a foreground service started this way has to be started with
        // startForegroundService.
        if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
    }

    /** Stops sharing this phone's screen. */
    fun stopHosting() {
        // ScreenHostService is asked to stop by an intent with the "stop" action.
        context.startService(Intent(context, ScreenHostService::class.java).setAction("stop"))
    }

    init {
        viewModelScope.launch {
            TicketStore.hostStatus.collect { status ->
                val host = status as? HostInfo ?: (status as HostStatus).let { HostInfo(it.sessionId, it.statusText, it.sas) }
                // Sharing ended (its status lost the session): why stays on the screen.
                val ended = host.sessionId == null && state.host.sessionId != null
                // The status text explains why sharing ended; without one the generic message is
                // used.
                state = state.copy(host = host, errorMessage = if (ended) host.name ?: context.getString(R.string.screen_sharing_ended) else state.errorMessage)
            }
        }
        viewModelScope.launch {
            try {
                // Saved computers are loaded first, so they show even when registration fails.
                loadEntries()
                resolveDevice()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // loaded is set even on failure, so the screen does not stay loading.
                state = state.copy(loaded = true, errorMessage = e.message)
            }
        }
    }

    // The continuation frames (ConnectResume, RunLockedResume, WallpaperResume, ...)
    // re-enter these functions with the stand-in continuation type; each hands on to the suspend
    // function of the same name.

    fun connect(target: Any?, retry: Boolean, continuation: m4.c_2): Any? = resume(continuation) { connect(target, retry) }

    fun loadWallpapers(continuation: m4.c_2): Any? = resume(continuation) { loadWallpapers() }

    fun runLocked(block: (() -> Any?)?, continuation: m4.c_2): Any? = resume(continuation) { runLocked(block) }

    fun loadEntries(continuation: m4.c_2): Any? = resume(continuation) { loadEntries() }

    fun loadCount(continuation: m4.c_2): Any? = resume(continuation) { loadCount() }

    companion object {
        /** Runs a suspend block for a stand-in continuation (COROUTINE_SUSPENDED or the result). */
        internal fun resume(continuation: m4.c_2, block: suspend () -> Any?): Any? =
            block.startCoroutineUninterceptedOrReturn(m4.Bridge.real(continuation))

        @JvmStatic fun loadHost(model: LinkingViewModel, continuation: m4.c_2): Any? = resume(continuation) { model.loadHost() }

        @JvmStatic fun loadSession(model: LinkingViewModel, continuation: m4.c_2): Any? = resume(continuation) { model.loadSession() }

        @JvmStatic fun loadStatus(model: LinkingViewModel, continuation: m4.c_2): Any? = resume(continuation) { model.loadStatus() }

        @JvmStatic fun loadScreen(model: LinkingViewModel, session: Any?, json: Any?, continuation: m4.c_2): Any? =
            resume(continuation) { loadScreen(model, session, json) }

        @JvmStatic suspend fun loadHost(model: LinkingViewModel) = model.loadHost()

        @JvmStatic suspend fun loadSession(model: LinkingViewModel) = model.loadSession()

        @JvmStatic suspend fun loadStatus(model: LinkingViewModel) = model.loadStatus()

        /** Opens the session of an accepted request (its record and JSON) once the backend has activated its relay session. */
        @JvmStatic suspend fun loadScreen(model: LinkingViewModel, session: Any?, json: Any?) {
            // A missing record does nothing.
            val record = session as CoreSession? ?: return
            // Activation comes first; completeSession gets its answer, while handleSession keeps
            // the request's JSON for the timer and the platform.
            val activated = model.repository.fetchJson(TormevexMobileFfiKt.activateRelaySessionRequest(record.id), model.resolveDevice().token)
            model.handleSession(record, json as String, record.computerName)
            model.completeSession(record, activated)
        }
    }
}
