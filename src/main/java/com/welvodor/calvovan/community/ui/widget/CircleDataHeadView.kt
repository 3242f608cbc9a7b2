/*
 * Shows a circle's icon and name, and either a join button or a joined label. setData reads three
 * flags from the circle detail and picks which of the two layouts is visible. The click handlers
 * set up in initView send users who are not logged in to the login page, and otherwise call the
 * join or cancel listener. Those listeners are read when tapped, so they can be registered after
 * setData.
 */
package com.welvodor.calvovan.community.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.post.net.response.CircleDetailRes
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import app.context.setOnSafeClickListener
import app.ui.util.ImageLoader
import app.databinding3.CircleHeadBinding

class CircleDataHeadView : FrameLayout {
    private lateinit var binding: CircleHeadBinding
    private var joinListener: OnClickListener? = null
    private var cancelJoinListener: OnClickListener? = null
    private var circleDetail: CircleDetailRes? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        val binding = if (context is Activity)
            CircleHeadBinding.inflate((context as Activity).layoutInflater, this)
        else CircleHeadBinding.inflate(LayoutInflater.from(context), this)
        this.binding = binding
        // Login is checked at tap time, so a user who logs in later reaches the listener without
        // setData being called again.
        binding.joinButtonLayout.setOnClickListener {
            if (!LoginHelper.isLogin()) {
                UserJumpUtil.jumpLoginHomePage()
            } else {
                joinListener?.onClick(it)
            }
        }
        binding.cancelJoinLayout.setOnSafeClickListener {
            if (!LoginHelper.isLogin()) {
                UserJumpUtil.jumpLoginHomePage()
            } else {
                cancelJoinListener?.onClick(it)
            }
        }
    }

    public fun setData(circleDetail: CircleDetailRes?) {
        this.circleDetail=circleDetail
        // For a null detail, a null icon and name are passed and all three flags are null, so the
        // last branch runs and hides the join button.
        ImageLoader.loadSquareImage(binding.picImage, circleDetail?.icon)
        binding.circleNameTextView.text = circleDetail?.name
        val circleLord = circleDetail?.isCircleAdmin
        val level = circleDetail?.isMember
        val isVisible = circleDetail?.isVisble
        // The admin flag is checked first, so it wins over isVisble and isMember. For example,
        // isCircleAdmin 1 with isVisble 1 still shows the joined label.
        if (circleLord == 1) {
            // 1是圈主
            binding.joinButtonLayout.visibility = VISIBLE
            binding.cancelJoinLayout.visibility = VISIBLE
            // The last assignment decides the result, so this branch ends with the joined layout
            // shown and the join layout hidden.
            binding.joinButtonLayout.visibility = GONE
            binding.cancelJoinTextView.text = "已加入"
        } else if (isVisible == 0) {
            binding.joinButtonLayout.visibility = VISIBLE
            // With isVisble 0, an isMember of 0 shows the joined label. Any other value, including
            // null, shows the join button and hides the joined layout.
            if (level == 0) {
                binding.cancelJoinLayout.visibility = VISIBLE
                binding.joinButtonLayout.visibility = GONE
                binding.cancelJoinTextView.text = "已加入"
            } else {
                binding.cancelJoinLayout.visibility = GONE
                binding.joinButtonLayout.visibility = VISIBLE
            }
        } else {
            // Any isVisble other than 0, including null, hides the join button. This branch does
            // not set the joined layout, so it keeps its previous visibility.
            binding.joinButtonLayout.visibility = GONE
        }
    }

    fun setCancelJoinListener(listener:OnClickListener){
        cancelJoinListener=listener
    }

    fun setJoinListener(listener:OnClickListener){
        joinListener=listener
    }
}
