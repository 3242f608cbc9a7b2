/*
 * Shows the full topic list screen, passing its title string to the base activity. Clicking a
 * topic opens that topic's home page and records an analytics event. Selecting a topic reloads the
 * list.
 */
package com.welvodor.calvovan.post.base.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.post.hilt.HiltAllPostTopicActivity

@AndroidEntryPoint
@Route(path = "/module_post_base/topic_list")
@ExperimentalCoroutinesApi
@FlowPreview
class AllPostTopicActivity : HiltAllPostTopicActivity("全部话题") {

    override fun initListeners() {
        // The base listeners are set first, then the item click listener is added to the same
        // adapter.
        super.initListeners()
        getAdapter()
            .setOnItemClickListener { _, _, position ->
                val item = getAdapter().data[position]
                // Items marked isNew get neither the jump nor the event.
                if (!item.isNew) {
                    // 跳转详情页
                    CommunityJumpUtil.jumpTopicHomeActivity(item.id)
                    // 埋点
                    CalvoVanStatistics.eventAllTopicsEnterTopic(item.id, item.name)
                }
            }
    }

    /**
     * The selected topic is not read here; any selection just triggers a full refresh.
     */
    override fun onTopicSelected(postTopic: PostTopic) {
        refreshData()
    }
}
