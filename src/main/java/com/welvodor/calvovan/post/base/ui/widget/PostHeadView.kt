/*
 * Shows a post author's avatar with a VIP badge. Both constructors inflate the header layout into
 * this RelativeLayout through initView, and bindData then loads the image and toggles the badge,
 * so bindData relies on the binding that construction has already set up.
 */
package com.welvodor.calvovan.post.base.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.context.setOnSafeClickListener
import app.databinding.post.PostHeadBinding
import app.res.style.DrawableIds
import app.ui.util.ImageLoader
import com.welvodor.calvovan.base.utils.BooleanUtils

class PostHeadView : RelativeLayout {
    private var uid: String? = ""

    var from: String? = ""
    private lateinit var binding: PostHeadBinding

    private fun initView() {
        // An Activity context supplies its own layout inflater, and any other context gets one
        // from LayoutInflater.from; either way the layout is inflated into this view.
        binding = if (context is Activity) {
            PostHeadBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            PostHeadBinding.inflate(LayoutInflater.from(context), this)
        }
        // 点击头像区域时不做处理
        setOnSafeClickListener {
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }


    fun bindData(imgUrl: String?, isVip: Boolean?, uid: String?) {
        this.uid = uid
        // The default avatar drawable is passed to ImageLoader along with the url.
        ImageLoader.loadImage(binding.headImage, imgUrl, DrawableIds.base_ic_default_avatar)

        // Only a true isVip shows the badge; false or null sets GONE, so the badge also gives up
        // its layout space.
        if (BooleanUtils.isTrue(isVip)) {
            binding.vipImage.visibility = View.VISIBLE
        } else binding.vipImage.visibility = View.GONE
    }
}
