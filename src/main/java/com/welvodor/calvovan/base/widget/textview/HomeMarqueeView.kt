/*
 * Frame holding an inflated marquee layout with a title and a MarqueeListView. It is hidden from
 * construction and becomes visible only when bindData receives a non-empty list, which it forwards
 * to the list view.
 */
package com.welvodor.calvovan.base.widget.textview

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvodor.calvovan.base.bridge.home.entity.BannerEntity
import com.welvodor.calvovan.base.utils.CollectionUtils
import com.welvodor.calvovan.base.utils.ViewUtils
import app.ui.binding.MarqueeBinding

class HomeMarqueeView : FrameLayout {

    private lateinit var binding: MarqueeBinding

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    fun initBinding() {
        setViewSize(resources.configuration)
        // Starts hidden so nothing shows before bindData supplies items.
        visibility = View.GONE
        // When the context is an Activity, its own layoutInflater is used; otherwise one is taken
        // from LayoutInflater.from.
        binding = if (context is Activity) {
            MarqueeBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            MarqueeBinding.inflate(LayoutInflater.from(context), this)
        }
    }

    fun bindData(title: String?, bannerEntity: MutableList<BannerEntity>?) {
        // A null or empty list hides the whole frame and leaves the child list's previous items
        // untouched.
        if (CollectionUtils.isListEmpty(bannerEntity)) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        ViewUtils.setText(binding.tvTitle, title)
        binding.marqueeListView.setList(bannerEntity)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setViewSize(newConfig)
    }

    fun setViewSize(configuration: Configuration?) {
    }
}
