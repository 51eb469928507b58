package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandler {
  @JvmField
  val INITIAL_STATE: Int = 0

  @Volatile
  private var choreographer: Choreographer? = null

  init {
    // Builds the main-looper dispatcher; a failure is ignored.
    runCatching { g5.d_2(createHandler(Looper.getMainLooper())) }.getOrNull()
  }

  /** Creates an asynchronous handler for [looper], or a plain one when that is not available. */
  fun createHandler(looper: Looper): Handler {
    // From API 28 the public createAsync is used, reached by reflection.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return Handler::class.java.getDeclaredMethod(
        "createAsync",
        Looper::class.java,
      ).invoke(null, looper) as Handler
    }
    // Below 28 the (Looper, Callback, boolean) constructor is used with true; only
    // NoSuchMethodException falls back to a plain Handler, and other reflection errors propagate.
    val constructor =
      try {
        Handler::class.java.getDeclaredConstructor(
          Looper::class.java,
          Handler.Callback::class.java,
          Boolean::class.javaPrimitiveType,
        )
      } catch (err: NoSuchMethodException) {
        return Handler(looper)
      }
    return constructor.newInstance(looper, null, true)
  }
}
