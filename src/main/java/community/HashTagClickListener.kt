package community

import android.view.View
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.shuyu.textutillib.model.HashTagTopicModel
import textlink.HashTagListener

/**话题点击*/
class HashTagClickListener : HashTagListener {
    /**
     * Opens the home page of the tapped topic by topicId.
     */
    override fun onTopicClick(view: View, topicModel: HashTagTopicModel) {
        CommunityJumpUtil.jumpTopicHomeActivity(topicModel.topicId)
    }
}
