package app.relay

import android.app.Application
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The app's view model as MainActivity makes it (ViewModelLazy, through main.ViewModelLambda's
 * factory); LinkingViewModel holds it all.
 */
class RemoteViewModel(application: Application) : LinkingViewModel(application) {
    /** Menu commands on a saved computer (ResumableTask kind 4). */
    @JvmField val commands = Commands(this)

    /**
     * Runs one RelayCall (ResumableTask kind 3): a suspend block given the caller's stand-in
     * continuation.
     */
    fun perform(call: RelayCall, continuation: m4.c_2): Any? =
        call.startCoroutineUninterceptedOrReturn(m4.Bridge.real(continuation))

    companion object {
        /** The registration (ResolveDeviceContinuation). */
        @JvmStatic suspend fun resolveDevice(model: RemoteViewModel): h4.Device = model.resolveDevice()

        /** The same with a stand-in continuation (ResolveDeviceContinuation re-enters here). */
        @JvmStatic fun resolveDevice(model: RemoteViewModel, continuation: m4.c_2): Any? = resume(continuation) { model.resolveDevice() }
    }
}

/** Menu commands on a saved computer, as ResumableTask calls them (with its continuation). */
class Commands(private val model: RemoteViewModel) {
    /** The command of a saved computer's menu: opens that computer. */
    fun x(action: Any?, id: String, continuation: m4.c_2): Any? {
        // action and continuation go unused. The computer opens at once and Unit is returned
        // directly.
        model.openDevice(id)
        return Unit
    }
}

/**
 * One call through the view model (RemoteViewModel.perform): asks the computer first for a
 * session, with second as its password when the computer wants one.
 */
class RelayCall(
    private val model: RemoteViewModel,
    private val first: String,
    private val second: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Both values are set before connect is called, so they already hold this call's id and
        // password while it runs.
        model.remoteId.value = first
        model.password.value = second
        return model.connect(first, false)
    }
}
