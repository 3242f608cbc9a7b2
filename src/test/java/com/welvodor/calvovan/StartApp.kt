package com.welvodor.calvovan

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (mvn -B test -Dtest=StartApp): starts the replacement server, has
 * Robolectric create the app from the manifest and launch the launcher activity, and prints what
 * the screen shows. Its name is no test's (surefire's default includes take *Test classes), so the
 * suite (mvn -B test) leaves it out; -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = BackendServer.start()
        try {
            println("Server: " + server.baseUrl())
            val app = AppStart.start()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(launcher, launch).setup().get()
            // Lets the first requests to the server come back.
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            shadowOf(Looper.getMainLooper()).idle()
            println("Screen: " + activity.javaClass.name + " (" + RuntimeEnvironment.getQualifiers() + ")")
            print(activity.window.decorView, activity, "  ")
        } finally {
            server.stop()
        }
    }

    private fun print(view: View, activity: Activity, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // Generated view ids (View.generateViewId) name no resource.
        val name = if (view.id != View.NO_ID && view.id ushr 24 != 0) view.resources.getResourceEntryName(view.id) else ""
        when {
            view is ViewPager2 && (view.adapter?.itemCount ?: 0) == 0 -> println("$indent[$name] no pages")
            view is ViewPager2 -> {
                val fragment = (activity as? FragmentActivity)?.supportFragmentManager
                    ?.findFragmentByTag("f" + view.adapter?.getItemId(view.currentItem))
                println("$indent[$name] page ${view.currentItem + 1} of ${view.adapter?.itemCount}: " +
                    (fragment?.javaClass?.simpleName ?: "-"))
            }
            view is TextView && view.text.isNotEmpty() -> println("$indent$name: ${view.text}")
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) print(view.getChildAt(i), activity, "$indent  ")
        }
    }
}
