package community

import android.view.View
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.shuyu.textutillib.model.AtUserModel
import richtext.AtUserClickCallback

/**@用户点击*/
class AtUserClickListener : AtUserClickCallback {
    /**
     * Opens the home page of the tapped user by userId.
     */
    override fun onAtUserClick(view: View, atUserModel: AtUserModel) {
        CommunityJumpUtil.jumpHomePageActivity(atUserModel.userId)
    }
}
