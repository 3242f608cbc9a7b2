/*
 * Shows hot topics in a vertical list and hides the whole view when there is nothing to show.
 * Construction inflates the layout, attaches a HotTopicAdapter with a LinearLayoutManager and sets
 * two click targets. The rank badge opens the hot post screen, and a list item opens that topic's
 * home page by its id. setViewSize runs once at construction and again on every configuration
 * change.
 */
package com.welvodor.calvovan.community.ui.widget

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvodor.calvovan.base.bridge.post.entity.HotTopicEntity
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.utils.CollectionUtils
import app.community.ui.HotTopicAdapter
import app.databinding3.HotTopicItemBinding
import app.context.setOnSafeClickListener

class HotTopicView : FrameLayout {
    lateinit var mBinding: HotTopicItemBinding
    lateinit var adapter: HotTopicAdapter

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initViews()
    }

    fun initViews() {
        // This call runs before mBinding is assigned, so at this point it cannot read the binding.
        setViewSize(resources.configuration)
        if (context is Activity) {
            mBinding = HotTopicItemBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            mBinding = HotTopicItemBinding.inflate(LayoutInflater.from(context), this)
        }
        adapter = HotTopicAdapter()
        mBinding.recyclerView.adapter = adapter
        // LinearLayoutManager built from only a context lays items out vertically.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.rankBadge.setOnSafeClickListener {
            CommunityJumpUtil.jumpHotPostActivity()
        }
        // The position indexes the adapter's current list, and that item's id picks the topic page
        // to open.
        adapter.setOnItemClickListener { ada, view, i ->
            val item = adapter.getItem(i)
            CommunityJumpUtil.jumpTopicHomeActivity(item.id)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setViewSize(newConfig)
    }

    fun setViewSize(configuration: Configuration?) {
    }

    fun setData(list: List<HotTopicEntity>?) {
        // A null or empty list hides the view and leaves the adapter's previous items in place. A
        // non-empty list shows the view and passes the list to the adapter.
        if (CollectionUtils.isListEmpty(list)) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        adapter.setList(list)
    }
}
