/*
 * A vertical LinearLayout card that inflates its child views into itself. bindOrderGoods fills
 * them from one ServerOrderGoods: the goods view, the serial and failure text, and the videos and
 * images.
 */
package com.welvodor.calvovan.service.base.ui.widget.engineer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding4.FailureDetailCardBinding
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods

class FailureDetailCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Uses the Activity's own inflater when the context is an Activity, otherwise
     * LayoutInflater.from. It is declared before the init block, so the children exist when
     * initView runs.
     */
    val binding =
        if (context is Activity) FailureDetailCardBinding.inflate(context.layoutInflater, this)
        else FailureDetailCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        initView()
    }

    fun initView() {
        orientation = VERTICAL
    }

    fun bindOrderGoods(enableEdit: Boolean, orderGoods: ServerOrderGoods) {
        binding.goodsLayout.setOrderGoods(enableEdit, orderGoods)

        binding.snCodeView.text = orderGoods.snCode
        binding.failureCodeView.text = orderGoods.failureCode
        binding.failureDescView.text = orderGoods.failureDesc
        binding.readLayout.setVideosAndImages(orderGoods.videos, orderGoods.images)
    }

}
