package app.util

import android.app.Application
import android.widget.Toast
import androidx.annotation.StringRes
import kotlin.jvm.JvmStatic

/** Short toasts through the application, set up at start by AppInitializer. */
object ToastUtils2 {

    private var application: Application? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun showToastMessage(message: CharSequence?) {
        val app = application ?: return
        if (message.isNullOrEmpty()) return
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(@StringRes id: Int) {
        val app = application ?: return
        showToastMessage(app.getString(id))
    }
}
