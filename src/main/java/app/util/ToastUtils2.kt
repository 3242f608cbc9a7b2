package app.util

import android.app.Application
import android.widget.Toast
import androidx.annotation.StringRes
import kotlin.jvm.JvmStatic

/**
 * Plain system toasts of the application, which [init] hands over at start.
 */
object ToastUtils2 {
    private var application: Application? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun showToast(@StringRes resId: Int) {
        val app = application ?: return
        showToastMessage(app.getString(resId))
    }

    /** Nothing is shown before [init] or for an empty message. */
    @JvmStatic
    fun showToastMessage(message: CharSequence?) {
        val app = application ?: return
        if (message.isNullOrEmpty()) return
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
    }
}
