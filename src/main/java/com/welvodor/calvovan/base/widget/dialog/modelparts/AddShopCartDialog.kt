/*
 * Adds the chosen product to the cart through the shared view model, sending its amount and parts
 * as an add request. Each add result plays the dialog's transition to its end. The callback set in
 * initRequest shows a success toast, asks for a cart list refresh with operation type 1,
 * dismisses, and then posts the add-cart animation event.
 */
package com.welvodor.calvovan.base.widget.dialog.modelparts

import app.res.R
import app.toast.showToast
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartAddReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.cart.Parts
import com.welvodor.calvovan.base.bus.BaseEvent
import com.welvodor.calvovan.base.widget.controller.collectIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus

/**
 * 添加选型清单弹框
 */
@FlowPreview
@ExperimentalCoroutinesApi
class AddShopCartDialog : BaseShopCartDialog {

    /** For the framework, which recreates a shown dialog through it; the base keeps the values. */
    constructor() : super()

    /**
     * The second base argument is fixed to true, where the update dialog passes false.
     */
    constructor(
        curProductId: String,
        isShowCurProductFlag: Boolean
    ) : super(curProductId = curProductId, true, isShowCurProductFlag)

    override fun initView() {
        super.initView()
        viewModel.addResults.collectIn(this) {
            playTransitionToEnd()
        }
    }

    /**
     * Each Parts item becomes a PartReq with its id and amount, so an empty parts list sends an
     * empty list.
     */
    override fun addToCart(count: Int, selectedProductId: String, partsList: List<Parts>) {
        viewModel.addToCart(
            productId = selectedProductId,
            productAmount = count,
            parts = partsList.map { JaCartAddReq.PartReq(it.id, it.amount) }.toMutableList())
    }

    override fun initRequest() {
        super.initRequest()
        setFinishCallback {
            showToast(
                message = "添加成功",
                iconRes = R.drawable.base_toast_success
            )
            EventHelper.refreshCartList(1, "添加选型清单弹框 - 确定")
            // 发送动画事件
            dismiss()
            EventBus.getDefault().post(BaseEvent<Any>("start_add_cart_animation"))
        }
    }

}
