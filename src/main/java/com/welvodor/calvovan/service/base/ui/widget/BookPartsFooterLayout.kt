/*
 * Wraps a card for choosing an expected time and a remark card in one vertical layout, and passes
 * calls through to them. Expected-time setters, the prompt, the selection callback and the order
 * type all go to the inner expected-time card. Quick tags go to the remark card. Both read-back
 * getters return the current state of the inner cards rather than a cached copy.
 */
package com.welvodor.calvovan.service.base.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.welvodor.calvovan.base.bridge.data.remote.response.JaExpectTimeRes

import databinding.BookPartsFooterBinding

class BookPartsFooterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: BookPartsFooterBinding =
        if (context is Activity) {
            BookPartsFooterBinding.inflate(context.layoutInflater, this)
        } else {
            BookPartsFooterBinding.inflate(LayoutInflater.from(context), this)
        }

    init {
        // Runs after binding is set up, because property initializers run before init blocks.
        initOrientation()
    }

    private fun initOrientation() = with(this) {
        orientation = VERTICAL
    }

    //备注内容
    fun getRemarkContent() = binding.remarkCard.remarkContent
    //预计到达时间
    fun getSelectedExpectTime() = binding.expectTimeCard.selectedExpectTime

    fun setExpectTime(expectTime: JaExpectTimeRes?) {
        binding.expectTimeCard.setExpectTime(expectTime)
    }

    fun setExpectTimePrompt(prompt: String) {
        binding.expectTimeCard.setExpectTimePrompt(prompt)
    }

    fun setOnExpectTimeSelectedAction(action: (JaExpectTimeRes) -> Unit) {
        // Replaces any earlier callback; only one action is held at a time.
        binding.expectTimeCard.mOnExpectTimeSelectedAction = action
    }

    fun setRemarkQuickTagList(tagList: List<String>) {
        binding.remarkCard.setQuickTagList(tagList)
    }

    //设置工单类型
    fun setServerOrderType(serverOrderType: Int) {
        // The card sends this value to its view model each time it is tapped, so it must be set
        // before the user taps.
        binding.expectTimeCard.serverOrderType = serverOrderType
    }
}
