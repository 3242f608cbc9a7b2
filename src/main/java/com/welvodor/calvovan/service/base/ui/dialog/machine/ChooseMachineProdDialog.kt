/*
 * Model picker dialog built on the Hilt base class, where the checked product drives the rest of
 * the dialog. Checking a product resets the quantity, shows that product's detail and collapses
 * the description. Changing the quantity asks for a stock check on the checked product. Confirming
 * adds the checked product to the cart, or shows a toast when no product is checked.
 */
package com.welvodor.calvovan.service.base.ui.dialog.machine

import dagger.hilt.android.AndroidEntryPoint
import service.dialog.hilt.HiltChooseMachineProdBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.toast.ToastHelper
import app.context.setOnSafeClickListener

/**
 * 机器型号列表弹窗。
 */
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class ChooseMachineProdDialog : HiltChooseMachineProdBase() {

    override fun bindClickListeners() {
        super.bindClickListeners()

        mProdListAdapter.setOnItemCheckedListener { product ->
            resetQuantity() // 重置 数量
            bindProductDetail(product)

            //  关闭 描述 弹层
            mBinding.descText.showCollapsedText(mBinding.descText.content)
            mBinding.actualFutureTag.actualProd = product.isActualProd
        }

        mBinding.numberButton.setOnNumberChangedListener { count ->
            getCheckedProduct()?.let {
                // The stock check uses the checked product's id with the new count; when nothing
                // is checked, the change is ignored.
                machineSparesViewModel.checkProductStock(mBehavior, it.id, count)
            }
        }

        mBinding.ensureButton.setOnSafeClickListener {
            getCheckedProduct()?.let {
                // The last argument is 4 when isMatchProduct is true and 3 otherwise; the quantity
                // is read from the number button at click time.
                serverCartViewModel.addToCartWithTotalizationMode(
                    mBehavior,
                    it.id,
                    mBinding.numberButton.getNumber(),
                    searchKeySource, if (isMatchProduct) {4} else {3}
                )
            } ?: ToastHelper.showPlainFormattedText("所选型号不能为空")
        }
    }

}
