/*
 * Header for the hot post ranking pages that inflates its layout into itself and shows the ranking
 * period's time label.
 */
package com.welvodor.calvovan.community.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding3.HotPostTopBinding

/**
 * 功能描述：热门帖子头部
 */
class HotPostTopView : FrameLayout {
    lateinit var mBinding: HotPostTopBinding

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initBinding()
    }

    fun initBinding() {
        if (context is Activity) {
            mBinding = HotPostTopBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            mBinding = HotPostTopBinding.inflate(LayoutInflater.from(context), this)
        }
    }

    /**
     * The from key selects a day, month or week prefix for the time. For example, from
     * "HotPost_week" with time "T" shows "周榜时间：T". Any other key shows the time unchanged.
     */
    fun setTimeText(time: String, from: String) {
        when (from) {
            "HotPost_day" -> mBinding.calendarText.text = "日榜时间：$time"
            "HotPost_month" -> mBinding.calendarText.text = "月榜时间：$time"
            "HotPost_week" -> mBinding.calendarText.text = "周榜时间：$time"
            else -> mBinding.calendarText.text = time
        }
    }
}
