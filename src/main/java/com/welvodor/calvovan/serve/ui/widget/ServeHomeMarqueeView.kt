/*
 * Wraps the advertisement marquee list in an inflated layout that has a close button. It starts
 * hidden. setData shows it and hands the ads to the marquee list, while the close button hides it
 * until the next setData call with items.
 */
package com.welvodor.calvovan.serve.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvodor.calvovan.base.bridge.module.serve.ConfigIndexData
import com.welvodor.calvovan.base.utils.CollectionUtils
import app.context.setOnSafeClickListener
import app.databinding5.ServeHomeMarqueeBinding

class ServeHomeMarqueeView : FrameLayout {
    private lateinit var binding: ServeHomeMarqueeBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun initView() {
        visibility = GONE
        // Uses the Activity's own inflater when one is available and otherwise builds one from the
        // context. In both cases the layout is attached directly to this view.
        binding = if (context is Activity) {
            ServeHomeMarqueeBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            ServeHomeMarqueeBinding.inflate(LayoutInflater.from(context), this)
        }
        // Closing only hides this wrapper. The inner list keeps its titles and its flipping state,
        // so a later non-empty setData shows it again.
        binding.closeButton.setOnSafeClickListener {
            visibility = GONE
        }
    }

    fun setData(list: List<ConfigIndexData.Ads>?) {
        // On null or empty input the inner list is not called, so it keeps its previous titles
        // while this wrapper is hidden.
        if (CollectionUtils.isListEmpty(list)) {
            visibility = GONE
            return
        }
        visibility = View.VISIBLE
        binding.marqueeList.setList(list)
    }

}
