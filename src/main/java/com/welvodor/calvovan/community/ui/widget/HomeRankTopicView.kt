/*
 * Shows a fixed three-row list of hot topics with an entry that leads to all topics, and can
 * refresh one topic's read count in place. initView inflates the layout into this view, sets the
 * label for that entry, attaches a ReadTopicAdapter and wires the entry and the row taps to
 * navigation followed by statistics events. setData pads or trims the input to three rows, and
 * updateTopic later patches the adapter's current rows by topic id.
 */
package com.welvodor.calvovan.community.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.post.entity.HotTopicEntity
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import app.databinding3.HomeRankTopicBinding
import app.community.ui.ReadTopicAdapter
import app.topic.model.TopicState
import app.context.setOnSafeClickListener

class HomeRankTopicView : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Navigation happens before the statistics event, and both use the row read from this
        // view's adapter.
        val item = this.adapter.getItem(position) as HotTopicEntity
        CommunityJumpUtil.jumpTopicHomeActivity(item.id)
        CalvoVanStatistics.eventHomeCircleHotTopic(item.id, item.title)
    }


    private lateinit var mBinding: HomeRankTopicBinding

    lateinit var adapter: ReadTopicAdapter

    private fun initView() {
        val activity = context
        mBinding = if (activity is Activity) {
            HomeRankTopicBinding.inflate(activity.layoutInflater, this)
        } else {
            HomeRankTopicBinding.inflate(LayoutInflater.from(context), this)
        }
        mBinding.tvwMore.text = "全部话题"
        adapter = ReadTopicAdapter()
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        mBinding.lltMore.setOnSafeClickListener {
            // 话题
            CommunityJumpUtil.jumpAllPostTopicActivity()

            // 打点添加
            CalvoVanStatistics.eventHomeCircleAllTopic()
        }
        adapter.setOnItemClickListener(::onItemClick)
    }

    fun setData(list: List<HotTopicEntity>?) {
        // Normalisation works as in the hot-post list: the caller's list is copied, 0, 1 or 2
        // entries are padded with empty HotTopicEntity rows to three, and longer lists are cut to
        // the first three. For example, two topics become topic, topic, blank.
        var todayData: MutableList<HotTopicEntity> = ArrayList()
        if (list != null) {
            todayData.addAll(list)
        }
        if (todayData.size == 0) {
            todayData.add(HotTopicEntity())
            todayData.add(HotTopicEntity())
            todayData.add(HotTopicEntity())
        }
        if (todayData.size == 1) {
            todayData.add(HotTopicEntity())
            todayData.add(HotTopicEntity())
        }
        if (todayData.size == 2) {
            todayData.add(HotTopicEntity())
        }
        if (todayData.size > 3) {
            todayData = todayData.subList(0, 3)
        }
        adapter.setList(todayData)
    }

    fun updateTopic(topicState: TopicState) {
        // Only the rows already in the adapter are searched, so this has effect only after
        // setData. When several rows share the id, only the first is changed, and an id that is
        // not shown is ignored.
        val index = adapter.data.indexOfFirst { it.id == topicState.id }
        if (index != -1) {
            // copy keeps every other field and swaps only the read count (num), and the new instance
            // replaces just that one position.
            val item = adapter.data[index].copy(num = topicState.readAmount.toString())
            adapter.setData(index, item)
        }
    }
}
