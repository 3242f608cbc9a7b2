/*
 * Only the topic name is bound; the add button is left as the layout defines it.
 */
package provider

import app.res3.Layouts
import app.res3.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.post.PostTopic

/**
 * 搜索无结果时由关键字生成的新话题：话题名与添加按钮（posb_tv_add_topic）
 */
class NewPostTopicProvider : BaseItemProvider<PostTopic>() {
    /**
     * 2, apart from the 1 of PostTopicProvider, so one provider adapter can route both kinds of
     * topic.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = Layouts.posb_item_new_post_topic

    override fun convert(helper: BaseViewHolder, item: PostTopic) {
        helper.setText(ViewIds.posb_tv_topic_name, item.name)
    }
}
