/*
 * Handles taps on @-mention spans in rich text by opening the home page of the user id stored in
 * the span's model.
 */
package community

import android.view.View
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.shuyu.textutillib.model.AtUserModel
import com.shuyu.textutillib.listener.SpanAtUserCallBack

/**@用户点击*/
class AtUserClickListener : SpanAtUserCallBack {
    override fun onClick(view: View, atUserModel: AtUserModel) {
        CommunityJumpUtil.jumpHomePageActivity(atUserModel.userId)
    }
}
