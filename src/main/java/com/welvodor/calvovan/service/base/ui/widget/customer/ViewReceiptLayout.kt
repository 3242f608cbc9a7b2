/*
 * A horizontal row that shows a receipt's header and, when files exist, a button that opens them
 * in a preview screen. setReceipt is the only entry point and can be called again. Each call
 * recomputes the row's visibility, the header text and the button's visibility and click handler
 * from the given info.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welvodor.calvovan.base.bridge.module.service.order.OrderReceiptInfo
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import app.binding4.ReceiptBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

/**
 * 描述 查看收据布局
 */
class ViewReceiptLayout@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle){

    private val binding by lazy {
        ReceiptBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        initView()
    }

    fun initView(){
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setReceipt(info: OrderReceiptInfo?){
        // A null info, or any flag value other than 1, hides the whole row; the header and button
        // are still updated below.
        setVisibleOrGone(this, info?.isOrderReceiptExist == 1)
        // 抬头为空串时显示占位文字，为 null 时保持 null
        binding.receiptItem.setContentText(info?.orderReceipt?.header?.let {
            if (it.isEmpty()) "暂无数据" else it
        })
        val list = info?.receiptList
        // A null or empty list hides the button and leaves any earlier click listener in place.
        if (list.isNullOrEmpty()) {
            setVisibleOrGone(binding.buttonView, false)
        } else {
            setVisibleOrGone(binding.buttonView, true)
            // Each call sets a new listener, which replaces the one from the previous call.
            binding.buttonView.setOnSafeClickListener {
                CommonJumpUtil.jumpPreviewPdfImageActivity(ArrayList(list), true, false)
            }
        }
    }

}
