package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Building the main-thread context may fail; the failure is swallowed.
        runCatching { asyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }
    }

    /**
     * Creates an asynchronous handler for [looper], using reflection because the API is hidden
     * or missing on some versions.
     */
    @JvmStatic
    fun asyncHandler(looper: Looper): Handler {
        // From API 28 Handler.createAsync exists; older versions try the hidden (Looper, Callback,
        // Boolean) constructor instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Without that constructor, this falls back to a plain synchronous handler.
            return Handler(looper)
        }
        // The true flag makes messages asynchronous, so sync barriers do not hold them back.
        return constructor.newInstance(looper, null, true)
    }
}
