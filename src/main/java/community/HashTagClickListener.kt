/*
 * Handles taps on topic spans in rich text by opening the topic home page for the topic id stored
 * in the span's model.
 */
package community

import android.view.View
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.shuyu.textutillib.model.HashTagTopicModel
import com.shuyu.textutillib.listener.SpanTopicCallBack

/**话题点击*/
class HashTagClickListener : SpanTopicCallBack {
    override fun onClick(view: View, topicModel: HashTagTopicModel) {
        CommunityJumpUtil.jumpTopicHomeActivity(topicModel.topicId)
    }
}
