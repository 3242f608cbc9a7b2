/*
 * Holds a text description and a media picker in a vertical stack. It exposes the typed text as
 * requirementContent and the chosen videos and image strings as a pair. Both values are read live
 * from the views on each access.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding4.RequirementDescBinding
import com.welvodor.calvovan.base.bridge.module.service.order.ServerVideo

class RequirementDescLayout : LinearLayout {
    private val binding: RequirementDescBinding

    // 需求描述
    val requirementContent: String
        get() = binding.description.text.toString()

    // 视频图片列表
    val videoAndImageList: Pair<List<ServerVideo>, List<String>>
        get() = binding.mediaLayout.getVideoAndImageList()


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        binding = if (context is Activity) {
            RequirementDescBinding.inflate(context.layoutInflater, this)
        } else {
            RequirementDescBinding.inflate(LayoutInflater.from(context), this)
        }
        // This is set after inflation, so the inflated children stack top to bottom even if the
        // XML attributes gave another orientation.
        setVertical()
    }

    fun setVertical() {
        orientation = VERTICAL
    }

    fun setRequirementHint(hint: String) {
        binding.description.hint = hint
    }
}
