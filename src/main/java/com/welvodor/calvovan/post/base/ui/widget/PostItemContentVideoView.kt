/*
 * Wraps a video item layout: both constructors inflate its binding into this frame, setData loads
 * the given image URL as a banner into its image view, and setFrom stores a source string in a
 * field.
 */
package com.welvodor.calvovan.post.base.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.post.VideoItemBinding
import app.ui.util.ImageLoader

open class PostItemContentVideoView : FrameLayout {
    private lateinit var binding: VideoItemBinding
    private var from: String = "";

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        // Prefers the Activity's inflater when the context is one; the layout is attached to this
        // frame.
        binding = if (context is Activity) {
            VideoItemBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            VideoItemBinding.inflate(LayoutInflater.from(context), this)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun setData(imageUrl: String?) {
        ImageLoader.loadBanner(binding.imageView, imageUrl)
    }

    fun setFrom(from: String) {
        this.from = from
    }

}
