/*
 * A FrameLayout that starts hidden, inflates a recommendation title layout into itself and fills
 * its image, title and description through bindData. Both constructors call setupView, so binding
 * is set before any caller can use it. bindData leaves visibility unchanged, so callers must show
 * the view themselves. setViewSize runs on construction and on each configuration change.
 */
package com.welvodor.calvovan.base.widget.item

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.RecommendTitleItemBinding

class RecommendItemTitleView : FrameLayout {
    lateinit var binding: RecommendTitleItemBinding

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    fun setupView() {
        setViewSize(resources.configuration)
        visibility = View.GONE
        // An Activity context uses that Activity's inflater; any other context uses
        // LayoutInflater.from, and both attach the layout to this view.
        binding = if (context is Activity) {
            RecommendTitleItemBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            RecommendTitleItemBinding.inflate(LayoutInflater.from(context), this)
        }
    }

    fun bindData(imageUrl: String?, title: String?, desc: String?) {
        binding.listImageView.setImageUrl(imageUrl)
        binding.tvwTitle.setText(title)
        binding.tvwDesc.setText(desc)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setViewSize(newConfig)
    }

    fun setViewSize(configuration: Configuration?) {
    }

}
