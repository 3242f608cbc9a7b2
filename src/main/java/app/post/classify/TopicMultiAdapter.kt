/*
 * Shows post topics as two kinds of rows, each drawn by its own item provider, and reports taps on
 * posb_tv_add_topic as child clicks.
 */
package app.post.classify

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import provider.NewPostTopicProvider
import provider.PostTopicProvider
import app.res3.ViewIds

/**
 * TopicMultiAdapter
 */
class TopicMultiAdapter : BaseProviderMultiAdapter<PostTopic>() {

    init {
        addItemProvider(PostTopicProvider())
        addItemProvider(NewPostTopicProvider())
        addChildClickViewIds(ViewIds.posb_tv_add_topic)
    }

    override fun getItemType(data: List<PostTopic>, position: Int): Int {
        // BaseProviderMultiAdapter picks the provider whose itemType equals this number.
        return if (data[position].isNew) {
            2
        } else {
            1
        }
    }
}
