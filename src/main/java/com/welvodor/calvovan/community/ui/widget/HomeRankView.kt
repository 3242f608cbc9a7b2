/*
 * Hosts two ranking lists, one for topics and one for posts, in a single frame and switches
 * between them. Construction inflates the layout directly into this view and wires the two tabs.
 * Tapping a tab changes the content background, shows that tab's list and hides the other. The
 * data setters and the state setter pass their arguments straight to the child list views,
 * whichever one is visible.
 */
package com.welvodor.calvovan.community.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.context.setOnSafeClickListener
import app.databinding3.HomeRankBinding
import app.topic.model.TopicState
import com.welvodor.calvovan.base.bridge.post.entity.HotTopicEntity
import res.R

class HomeRankView : FrameLayout {
    lateinit var mBinding: HomeRankBinding

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initViews()
    }


    fun initViews() {
        if (context is Activity) {
            // The two-argument binding inflate adds the layout's views directly under this
            // FrameLayout, so no extra wrapper view is created.
            mBinding = HomeRankBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            mBinding = HomeRankBinding.inflate(
                LayoutInflater.from(context),
                this
            )
        }
        mBinding.fltRankTopic.setOnSafeClickListener {
            showTopicRank()
        }
        mBinding.fltRankPost.setOnSafeClickListener {
            showPostRank()

        }
    }
    /**
     * Only the topic list receives the state, and it does so even while the post list is shown.
     */
    fun bindTopicState(topicState: TopicState) {
        mBinding.rankTopicView.updateTopic(topicState)
    }

    /**
     * Null or empty lists are handled by the child view, not here.
     */
    fun setPostData(list: List<HotTopicEntity>?) {
        mBinding.rankPostView.setData(list)
    }

    fun setTopicData(list: List<HotTopicEntity>?) {
        mBinding.rankTopicView.setData(list)
    }

    /**
     * Neither switch method runs during construction, so the first visible list comes from the
     * layout itself.
     */
    private fun showTopicRank() {
        mBinding.lltContent.setBackgroundResource(R.drawable.community_ic_hot_topic_bg2)
        mBinding.rankTopicView.visibility = VISIBLE
        mBinding.rankPostView.visibility = GONE
    }

    private fun showPostRank() {
        mBinding.lltContent.setBackgroundResource(R.drawable.community_ic_hot_post_bg)
        mBinding.rankTopicView.visibility = GONE
        mBinding.rankPostView.visibility = VISIBLE
    }
}
