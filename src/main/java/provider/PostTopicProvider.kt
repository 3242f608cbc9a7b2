/*
 * Binds the name of an existing topic into the searched-topic row layout.
 */
package provider

import app.res3.Layouts
import app.res3.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.post.PostTopic

/**
 * 话题列表中已有的话题：话题名
 */
class PostTopicProvider : BaseItemProvider<PostTopic>() {
    /**
     * 1 marks this row kind; NewPostTopicProvider uses 2 with the same PostTopic data.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = Layouts.posb_item_searched_post_topic

    override fun convert(helper: BaseViewHolder, item: PostTopic) {
        helper.setText(ViewIds.posb_tv_topic_name, item.name)
    }
}
