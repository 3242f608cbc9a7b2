package community

import android.view.View
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import app.textlink.LinkListener

/**链接点击*/
class LinkClickListener : LinkListener {
    override fun onPhoneClick(view: View, phone: String) {
    }

    /**
     * The tapped URL is passed unchanged, with an empty first argument.
     */
    override fun onUrlClick(view: View, url: String) {
        CommonJumpUtil.jumpWebViewActivity("", url)
    }
}
