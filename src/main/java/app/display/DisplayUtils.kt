package app.display

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

/** Measures of the screen and of a window's system bars. */
object DisplayUtils {

    @JvmStatic
    fun spToPx(context: Context, sp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).roundToInt()

    @JvmStatic
    fun isPortrait(context: Context): Boolean = context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

    private fun insets(window: Window): WindowInsetsCompat? = ViewCompat.getRootWindowInsets(window.decorView)

    @JvmStatic
    fun getStatusBarHeight(window: Window): Int =
        insets(window)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0

    @JvmStatic
    fun getNavigationBarHeight(context: Context, window: Window): Int =
        insets(window)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.let { if (isPortrait(context)) it.bottom else it.right } ?: 0

    @JvmStatic
    fun hasNavigationBar(context: Context, window: Window): Boolean = getNavigationBarHeight(context, window) > 0

    /** True when the window lays its content out under the status bar. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isImmersive(window: Window): Boolean =
        window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0

    /** How far down the window's content starts: the status bar and any action bar above it. */
    @JvmStatic
    fun getToolbarHeight(window: Window): Int {
        val content = window.findViewById<View>(android.R.id.content) ?: return 0
        val location = IntArray(2)
        content.getLocationInWindow(location)
        return location[1]
    }

    /** The height of the window's decor view (the whole screen for a full-screen window). */
    @JvmStatic
    fun getScreenHeight(window: Window): Int = window.decorView.rootView.height

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The height left between the window's system bars. */
    @JvmStatic
    fun getScreenWithoutSystemUiHeight(window: Window): Int {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect.height()
    }

    /** The height of the display without the navigation bar. */
    @JvmStatic
    fun getScreenWithoutNavigationHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
