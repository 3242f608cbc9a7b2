/*
 * Shows a circle's description and an edit button that only managers see. The edit button forwards
 * taps to the listener set through setEnsureClickListener. That listener is read on each tap, so
 * it can be set after construction, and while it is null a tap does nothing. updateInfo and
 * setDesc both write the same text view.
 */
package com.welvodor.calvovan.community.ui.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.context.setOnSafeClickListener
import app.databinding3.CircleDescBinding

class CircleDataDescView : FrameLayout {
    private lateinit var binding: CircleDescBinding
    private var ensureClickListener: OnClickListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        val binding =
            if (context is Activity) CircleDescBinding.inflate((context as Activity).layoutInflater, this)
            else CircleDescBinding.inflate(LayoutInflater.from(context), this)

        this.binding = binding

        binding.editTextView.setOnSafeClickListener {
            ensureClickListener?.onClick(it)
        }
    }

    /**
     * 更新圈子简介和编辑按钮的显示
     * @param circleDesc 圈子简介
     * @param isManager  是否群主身份 1是 其他否
     */
    fun updateInfo(
        circleDesc: String?, isManager: Int?
    ) {
        // A null or empty description shows the placeholder text instead of leaving the old text.
        when(TextUtils.isEmpty(circleDesc)){
            true -> {
                binding.descTextView.text = "暂无简介"
            }
            else -> {
                binding.descTextView.text = circleDesc
            }
        }

        // Only the value 1 shows the edit button; null and every other number hide it.
        when(isManager == 1){
            true -> {
                binding.editTextView.visibility = VISIBLE
            }
            else -> {
                binding.editTextView.visibility = GONE
            }
        }
    }

    public fun setDesc(desc: String){
        // Unlike updateInfo, an empty desc leaves the current text as it is rather than showing
        // the placeholder.
        if(TextUtils.isEmpty(desc))
            return
        binding.descTextView.text = desc
    }

    fun setEnsureClickListener(ensureClickListener: OnClickListener) {
        this.ensureClickListener = ensureClickListener
    }
}
