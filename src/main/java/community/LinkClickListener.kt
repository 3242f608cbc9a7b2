/*
 * Handles link spans in rich text: URLs open through the web view jump with an empty first
 * argument, while phone-number taps do nothing.
 */
package community

import android.view.View
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.shuyu.textutillib.listener.SpanUrlCallBack

/**链接点击*/
class LinkClickListener : SpanUrlCallBack {
    override fun phone(view: View, phone: String) {
    }

    override fun url(view: View, url: String) {
        CommonJumpUtil.jumpWebViewActivity("", url)
    }
}
