/*
 * A title bar that inflates its binding straight into this RelativeLayout and hands callers the
 * back icon, the more icon and the central linear container. A tap on the back icon runs the
 * handler stored by setLeftClickListener. When none is stored, it calls onBackPressed on an
 * Activity context. The stored field is read at tap time, so it can be set after construction.
 */
package com.welvodor.calvovan.base.widget.title

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.ui.binding.PostDetailTitleBinding
import app.context.setOnSafeClickListener

class PostDetailTitleView : RelativeLayout {

    /**
     * Set only in initBinding, which both constructors call, so every accessor below can use it
     * once construction ends.
     */
    private lateinit var mBinding: PostDetailTitleBinding
    private var leftClickListener: ((View) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    private fun initBinding() {
        if(context is Activity) {
            mBinding = PostDetailTitleBinding.inflate((context as Activity).layoutInflater, this)
        }else{
            // Non-Activity contexts fall back to LayoutInflater.from, and either way this view is
            // passed as the parent.
            mBinding = PostDetailTitleBinding.inflate(LayoutInflater.from(context), this)
        }

        // Without a custom listener the back icon finishes the hosting Activity
        mBinding.backIcon.setOnSafeClickListener { view ->
            val activity = context
            if (leftClickListener == null) {
                // With no handler stored and a non-Activity context, a tap does nothing.
                if (activity is Activity) {
                    activity.onBackPressed()
                }
            } else {
                leftClickListener?.invoke(view)
            }
        }
    }

    fun getContentView(): LinearLayout {
        return mBinding.circleLayout
    }

    /**
     * 左边控件
     */
    fun getLeftView(): ImageView {
        return mBinding.backIcon
    }

    /**
     * 右边控件
     */
    fun getRightView(): ImageView {
        return mBinding.moreIcon
    }

    /**
     * 左边点击事件
     */
    fun setLeftClickListener(leftOnClick: (View) -> Unit) {
        leftClickListener = leftOnClick
    }

    /**
     * 右边点击事件
     */
    fun setRightClickListener(onClick: (View) -> Unit) {
        // Each call registers a new handler on moreIcon through setOnSafeClickListener.
        mBinding.moreIcon.setOnSafeClickListener { view ->
            onClick.invoke(view)
        }
    }
}
