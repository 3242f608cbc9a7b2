/*
 * Shows a horizontal strip of circle entries and sends each tap to a circle page. initView
 * inflates the layout, attaches the adapter with a horizontal LinearLayoutManager and installs a
 * single click handler. setData then fills the adapter, and setPopType records which page the
 * first entry opens. Position 0 is handled as a fixed entry: it opens a list page rather than a
 * specific circle, so the handler checks for it before reading any item from the adapter.
 */
package com.welvodor.calvovan.community.ui.widget

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvodor.calvovan.base.bridge.post.entity.AllCircleHorizontEntity
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.utils.CollectionUtils
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import app.community.ui.AllCircleHorizontAdapter
import app.databinding3.AllCircleHorBinding

class AllCircleHorizontView : FrameLayout {
    private lateinit var binding: AllCircleHorBinding
    private lateinit var adapter: AllCircleHorizontAdapter
    /**
     * A null or 0 value sends a tap on position 0 to the all-circle page, and any other value
     * sends it to the expect-circle page. The value is read at tap time, so it can be set before
     * or after setData.
     */
    private var popType: Int? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        setViewSize(resources.configuration)
        // When the context is an Activity its own inflater is used; otherwise one is taken from
        // the context. In both cases the layout is attached to this view.
        val binding =
            if (context is Activity) AllCircleHorBinding.inflate(
                (context as Activity).layoutInflater, this
            )
            else AllCircleHorBinding.inflate(LayoutInflater.from(context), this)
        this.binding = binding

        adapter = AllCircleHorizontAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        adapter.setOnItemClickListener { _, _, position: Int ->
            if(position == 0){
                // This is copied to a local so that the null check and the 0 comparison read the
                // same value.
                val sPopType = popType
                if(sPopType==null || sPopType ==0)
                    CommunityJumpUtil.jumpAllCircleActivity()
                else
                    CommunityJumpUtil.jumpExpectCircleActivity()
                // The fixed entry logs null for both id and title, while the per-circle branch
                // logs that item's id and title.
                CalvoVanStatistics.eventHomeCircleEnterCircle(null, null)
            }else{
                adapter.getItem(position).apply {
                    CommunityJumpUtil.jumpCircleHomeActivity(id)
                    CalvoVanStatistics.eventHomeCircleEnterCircle(id,title)
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setViewSize(newConfig)
    }

    private fun setViewSize(newConfig: Configuration?) {
    }

    public fun setData(list: List<AllCircleHorizontEntity>?) {
        // A null or empty list hides the whole view and returns before the adapter is touched, so
        // the adapter keeps its earlier items. A non-empty list makes the view visible again.
        if (CollectionUtils.isListEmpty(list)) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        adapter.setList(list)
    }

    public fun setPopType(popType:Int?){
        this.popType = popType
    }
}
