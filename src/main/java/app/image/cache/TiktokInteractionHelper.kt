package app.image.cache

import android.content.Context
import java.util.WeakHashMap

/**
 * The video feed's preload manager, one per screen: the pages attached to the window name their
 * videos, the scroll state says when preloading may run, and [getPlayUrl] gives the address the
 * player opens. The video cache here has no proxy server, so the player reads each URL itself and
 * nothing is fetched ahead.
 */
class TiktokInteractionHelper private constructor() {

    /** The videos of the attached pages, by their URL, with their positions. */
    private val attached = LinkedHashMap<String, Int>()

    fun attach(url: String, position: Int) {
        attached[url] = position
    }

    fun detach(url: String) {
        attached.remove(url)
    }

    /** Scrolling has settled on [position]: preloading around it may run. */
    fun onPageSelected(position: Int, isBackward: Boolean) {}

    /** The pages are scrolling: preloading waits. */
    fun onPageScrolling(position: Int, isBackward: Boolean) {}

    fun getPlayUrl(url: String): String = url

    fun release() {
        attached.clear()
        helpers.values.remove(this)
    }

    companion object {
        private val helpers = WeakHashMap<Context, TiktokInteractionHelper>()

        @JvmStatic
        fun create(context: Context): TiktokInteractionHelper = store(context)

        /** The helper of the screen of [context]. */
        @JvmStatic
        fun store(context: Context): TiktokInteractionHelper = helpers.getOrPut(context) { TiktokInteractionHelper() }
    }
}
