/*
 * Wraps a follow control. It inflates UserFollowItemBinding into itself and turns a guarded click
 * on the whole view into a call on the registered ViewClickListener. That call receives the
 * clicked view plus the current from and userId, and followType picks which listener method runs,
 * so these fields should be set before the user can click.
 */
package com.welvodor.calvovan.post.base.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding.post.UserFollowItemBinding
import app.context.setOnSafeClickListener
import app.listener.ViewClickListener

class UserFollowView : RelativeLayout {

    lateinit var binding: UserFollowItemBinding

    @JvmField var from = ""
    @JvmField var followType: String? = "0"
    @JvmField var userId: String? = ""

    var followListener: ViewClickListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun initView() {
        binding = if (context is Activity) {
            UserFollowItemBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            UserFollowItemBinding.inflate(LayoutInflater.from(context), this)
        }

        // A click is ignored when no listener is set. followType "0" goes to onItemClick, "1" and
        // "2" both go to onItemLongClick, and any other value, null included, does nothing.
        setOnSafeClickListener {
            if (followListener == null) {
                return@setOnSafeClickListener
            }
            when (followType) {
                "0" -> followListener?.onItemClick(it, from, userId)
                "1" -> followListener?.onItemLongClick(it, from, userId)
                "2" -> followListener?.onItemLongClick(it, from, userId)
            }
        }
    }

    fun setFrom(from: String) {
        this.from = from
    }

    fun setOnFollowClickListener(followListener: ViewClickListener) {
        this.followListener = followListener
    }
}
