/*
 * Shows a fixed three-row list of hot posts with an entry that leads to all hot posts. initView
 * inflates the layout into this view, sets the label for that entry, attaches a RankTopicAdapter
 * and wires both the entry and the row taps; each tap navigates first and then logs a statistics
 * event. setData turns any input into exactly three rows before handing it to the adapter.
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
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import app.databinding3.HomeRankTopicBinding
import app.community.ui.RankTopicAdapter
import app.context.setOnSafeClickListener

class HomeRankPostView : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row comes from this view's adapter; its id drives the navigation and, together with
        // the title, the statistics event.
        val item = this.adapter.getItem(position) as HotTopicEntity
        DetailJumpUtil.jumpPostDetailActivity(item.id)

        // 打点添加
        CalvoVanStatistics.eventHomeCircleHotPost(item.id, item.title)
    }


    private lateinit var mBinding: HomeRankTopicBinding

    lateinit var adapter: RankTopicAdapter

    private fun initView() {
        val activity = context
        mBinding = if (activity is Activity) {
            HomeRankTopicBinding.inflate(activity.layoutInflater, this)
        } else {
            HomeRankTopicBinding.inflate(LayoutInflater.from(context), this)
        }
        mBinding.tvwMore.text = "全部热帖"
        adapter = RankTopicAdapter()
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        mBinding.lltMore.setOnSafeClickListener {
            CommunityJumpUtil.jumpHotPostActivity()

            // 打点添加
            CalvoVanStatistics.eventHomeCircleAllPost()
        }
        adapter.setOnItemClickListener(::onItemClick)
    }

    fun setData(list: List<HotTopicEntity>?) {
        // The input is copied so that padding never alters the caller's list.
        var todayData: MutableList<HotTopicEntity> = ArrayList()
        if (list != null) {
            todayData.addAll(list)
        }
        // Empty HotTopicEntity rows pad the list to three. The checks run in order, so 0 rows gets
        // three blanks and then fails the next two checks, 1 row gets two and 2 rows get one. For
        // example, a single post becomes post, blank, blank.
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
        // Longer lists keep only their first three entries, so five posts show posts one to three.
        if (todayData.size > 3) {
            todayData = todayData.subList(0, 3)
        }
        adapter.setList(todayData)
    }
}
