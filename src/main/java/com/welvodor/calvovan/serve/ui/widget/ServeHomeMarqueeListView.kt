/*
 * Shows advertisement titles as styled text lines inside a ViewFlipper, one line at a time. It
 * rotates them with marquee in and out animations. The view stays hidden until setList receives a
 * non-empty list, and it flips only when there are at least two titles.
 */
package com.welvodor.calvovan.serve.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.module.serve.ConfigIndexData
import com.welvodor.calvovan.base.utils.CollectionUtils
import baseres.AnimRes2
import app.res4.LayoutRes2

class ServeHomeMarqueeListView : ViewFlipper {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        visibility = GONE
        stopFlipping()
        // Milliseconds between flips, so each title stays on screen for four seconds.
        flipInterval = 4000
        inAnimation = AnimationUtils.loadAnimation(context, AnimRes2.base_marquee_in)
        //设置View动画，为一个View设置Animation对象
        outAnimation = AnimationUtils.loadAnimation(context, AnimRes2.base_marquee_out)
    }

    fun setList(list: List<ConfigIndexData.Ads>?) {
        // Stopping and clearing first makes each call replace the earlier titles instead of
        // appending to them. A list that shrinks to one title therefore stops rotating.
        stopFlipping()
        removeAllViews()
        if (CollectionUtils.isListEmpty(list)) {
            visibility = GONE
            return
        }
        visibility = View.VISIBLE
        list!!.forEach {
            // Inflated without a parent, so addView gives each line the flipper's default layout
            // params.
            val view =
                LayoutInflater.from(context).inflate(LayoutRes2.base_marquee_item, null, false)
            as TextView
            view.text = (it.title)
            view.setTextColor(resources.getColor(R.color.common_color_1382FF));
            view.textSize = 14f
            addView(view)
        }
        // A single title is shown statically; two or more rotate, for example three titles cycle
        // every 12 seconds.
        if (list.size > 1) {
            startFlipping()
        }
    }
}
