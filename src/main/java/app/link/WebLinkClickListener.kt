/*
 * Tapped URLs go to CommonJumpUtil.jumpWebViewActivity, and tapped phone numbers do nothing.
 */
package app.link

import android.view.View
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.shuyu.textutillib.listener.SpanUrlCallBack

class WebLinkClickListener : SpanUrlCallBack {
    override fun url(view: View, url: String) {
        CommonJumpUtil.jumpWebViewActivity("", url)
    }

    override fun phone(view: View, phone: String) = Unit
}
