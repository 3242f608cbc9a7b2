package com.welvodor.calvovan.base.widget.dialog.modelparts

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartUpdateReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.cart.Parts
import com.welvodor.calvovan.base.widget.controller.collectIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 修改选型清单弹框
 */
@FlowPreview
@ExperimentalCoroutinesApi
class UpdateShopCartDialog : BaseShopCartDialog {

    /** For the framework, which recreates a shown dialog through it; the base keeps the values. */
    constructor() : super()

    constructor(
        curProductId: String
    ) : super(curProductId = curProductId, false, false)

    override fun initView() {
        super.initView()
        // Each update result refreshes the cart list with operation type 3, where the add dialog uses 1,
        // then closes the dialog.
        viewModel.updateResults.collectIn(this) {
            EventHelper.refreshCartList(operationType = 3, scene = "修改选型清单弹框 - 确定")
            dismiss()
        }
    }

    /**
     * productId, the product this dialog was opened for, goes out as oldProductId alongside the
     * newly selected one, selectedProductId.
     */
    override fun addToCart(count: Int, selectedProductId: String, partsList: List<Parts>) {
        viewModel.updateFromCart(
            oldProductId = productId,
            productId = selectedProductId,
            productAmount = count,
            parts = partsList.map { JaCartUpdateReq.PartReq(it.id, it.amount) }.toMutableList())
    }

}
