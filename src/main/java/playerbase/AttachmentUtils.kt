package playerbase

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import xyz.doikki.videoplayer.player.VideoView

/**
 * The base of the screens that hold one player view ([getPlayerView]): the player follows the
 * screen's life (paused, resumed, released) and takes the back key first.
 */
abstract class AttachmentUtils<T : VideoView> : BaseActivity() {

    abstract fun getPlayerView(): T

    override fun onResume() {
        super.onResume()
        getPlayerView().resume()
    }

    override fun onPause() {
        super.onPause()
        getPlayerView().pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        getPlayerView().release()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!getPlayerView().onBackPressed()) super.onBackPressed()
    }
}
