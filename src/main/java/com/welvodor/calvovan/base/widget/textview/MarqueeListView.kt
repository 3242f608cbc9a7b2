/*
 * Flipper that shows one banner title at a time, cycling every 4 seconds with in and out
 * animations when it holds more than one title. Each setList call rebuilds the children from
 * scratch. A click on a title opens the banner's link and reports a statistics event with the
 * banner id.
 */
package com.welvodor.calvovan.base.widget.textview

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper
import app.ui.util.BannerJumper
import baseres.AnimRes2
import app.res4.LayoutRes2
import com.welvodor.calvovan.base.bridge.home.entity.BannerEntity
import com.welvodor.calvovan.base.utils.CollectionUtils
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import app.context.setOnSafeClickListener

/**
 * 首页跑马灯
 */
class MarqueeListView : ViewFlipper {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        setViewSize(resources.configuration)

        visibility = View.GONE

        // Stops flipping so the hidden view does not keep cycling.
        stopFlipping()//防止隐藏时仍然滚动
        setFlipInterval(4000) //单位ms

        inAnimation = AnimationUtils.loadAnimation(context, AnimRes2.base_marquee_in)
        outAnimation = AnimationUtils.loadAnimation(context, AnimRes2.base_marquee_out)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setViewSize(newConfig)
    }

    fun setViewSize(configuration: Configuration?) {
    }

    fun setList(list: List<BannerEntity>?) {
        // Stopping and removing all children first keeps repeated calls from stacking duplicate
        // items.
        stopFlipping()//停止滚动并移除所有的循环滚动项目
        removeAllViews()

        if (CollectionUtils.isListEmpty(list)) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // The non-null assertion is reached only after the empty check has ruled out null.
        list!!.forEach { entity ->
            (LayoutInflater.from(context).inflate(LayoutRes2.base_marquee_item, null, false) as TextView)
                    .apply {
                        text = entity.title
                        // Inside apply, this is the TextView, which has no addView, so the call
                        // goes to this flipper and adds the item to it.
                        addView(this)
                        // Each listener captures its own entity, so a click reports the title that
                        // was shown.
                        setOnSafeClickListener { view ->
                            onItemClick(entity, view)
                        }
                    }
        }
        // A single title stays static without flipping.
        if (list.size > 1) {
            // 更多的时候才滚动
            startFlipping()
        }
    }

    companion object {
        private fun onItemClick(entity: BannerEntity, view: View) {
            // 跳转
            BannerJumper.jump(entity.link, entity.id)
            // 发送跑马灯点击事件
            CalvoVanStatistics.eventHomeMarquee(entity.id)
        }
    }
}
