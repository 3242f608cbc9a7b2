package app.coroutine

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerContext

object MainDispatcherLoader {
    /**
     * Null when creating the handler or context throws; runCatching swallows the failure.
     */
    @JvmField
    internal val Main: HandlerDispatcher? = runCatching<HandlerDispatcher> {
        HandlerContext(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @VisibleForTesting
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // Messages from an async handler are not held back by synchronous barriers.
        if (async) {
            // API 28 and later offer createAsync directly; it is reached reflectively here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            // Older platforms only expose the async flag through a hidden constructor
            return try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                    .newInstance(
                        looper,
                        null,
                        true
                    )
            } catch (e: NoSuchMethodException) {
                // Without the hidden constructor, this falls back to an ordinary synchronous
                // handler.
                Handler(looper)
            }
        }
        return Handler(looper)
    }
}
