/*
 * Shows a vertical list of users and opens a user's home page when a row is tapped. Both
 * constructors run initView, which inflates the layout into this view and attaches a
 * RingmasterAdapter to the RecyclerView, so adapter is ready before setData is called. setData
 * either hides the whole widget or makes it visible and hands the list to the adapter.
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
import com.welvodor.calvovan.base.bridge.post.net.response.PostUserVORes
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.utils.CollectionUtils
import app.databinding3.CircleDataRingmasterBinding
import app.community.ui.RingmasterAdapter

class CircleDataRingmasterView : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read from this view's own adapter rather than the callback's parameter, and
        // the cast assumes a PostUserVORes, the only type setData supplies.
        val item = this.adapter.getItem(position) as PostUserVORes
        CommunityJumpUtil.jumpHomePageActivity(item.userId)
    }

    private lateinit var mBinding: CircleDataRingmasterBinding

    lateinit var adapter: RingmasterAdapter

    private fun initView() {
        val activity = context
        mBinding = if (activity is Activity) {
            CircleDataRingmasterBinding.inflate(activity.layoutInflater, this)
        } else {
            CircleDataRingmasterBinding.inflate(LayoutInflater.from(context), this)
        }
        adapter = RingmasterAdapter()
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.setOnItemClickListener(::onItemClick)
    }

    fun setData(list: List<PostUserVORes>?) {
        // On a null or empty list the view goes GONE and the adapter keeps whatever rows it
        // already had; nothing is cleared.
        if (CollectionUtils.isListEmpty(list)) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        adapter.setList(list)
    }
}
