package viewmodel

import androidx.lifecycle.ViewModel
import model.Connection

/**
 * The device home's view of the app's view model (app.relay.LinkingViewModel implements it, and
 * RemoteViewModel is the one object): the state, the registration and the backend link.
 */
abstract class MainViewModel : ViewModel() {
    /** The link to the backend once this phone is registered; null before. */
    @JvmField var connection: Connection? = null

    /** The backend answered the last refresh. */
    @JvmField var connected: Boolean = false

    /**
     * setState replaces the whole state; RequestTask builds the next one with MainState.copy from
     * getState.
     */
    abstract fun getState(): MainState

    abstract fun setState(state: MainState)

    /** Registers this phone with the backend if it is not yet ("Get an ID"). */
    abstract fun prepareDevice()
}
