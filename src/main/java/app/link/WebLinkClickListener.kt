package app.link

import android.view.View
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import app.textlink.LinkListener

class WebLinkClickListener : LinkListener {
    override fun onLinkClick(view: View, url: String) {
        // Phone-number links do nothing; only web links open a page.
        CommonJumpUtil.jumpWebViewActivity("", url)
    }

    override fun onPhoneClick(view: View, phone: String) = Unit
}
