/*
 * Inventory row with a number stepper. It shows a shared product's image, series and product
 * names, a "新增" badge when isAdd() is true, and an amount the user can change. setItemInfo and
 * setUpdateItemInfo differ only in which amount seeds the stepper: amount in the first,
 * inventoryAmount in the second. Stepper changes reach the caller through
 * setItemAmountChangeBlock.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer.amount

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.InventoryAmountBinding
import app.context.setVisibleOrGone
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct

class PartsChangeInvAmountLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding = if (context is Activity) {
        InventoryAmountBinding.inflate(context.layoutInflater, this)
    } else {
        InventoryAmountBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        initView()
    }

    fun initView() {

    }

    fun setItemAmountChangeBlock(callback: (amount: Int) -> Unit) {
        binding.numberButton.setOnNumberChangedListener(callback)
    }

    fun setItemAmount(amount: Int) {
        binding.numberButton.setCurrentNumber(amount)
    }

    /**
     * Validity is decided by the stepper itself, so the allowed range is whatever the stepper
     * enforces.
     */
    fun isValidNumber(number: Int): Boolean {
        return binding.numberButton.isValidNumber(number)
    }

    fun setDividerVisible(visible: Boolean) {
        binding.divider.setVisibleOrGone(visible)
    }

    @SuppressLint("SetTextI18n")
    fun setItemInfo(product: SharedProduct) {
        binding.seriesImage.setImageUrl(product.iconUrl) // 系列
        binding.seriesName.text = product.serialName
        binding.productName.text = product.name // 产品
        // 是否新增
        if (product.isAdd()) {
            binding.inventoryStatus.setVisibleOrGone(true)
            binding.inventoryStatus.text = "新增"
        } else {
            binding.inventoryStatus.setVisibleOrGone(false)
        }
        // 申请数量
        setItemAmount(product.amount)
    }

    /**
     * Binds the same fields as setItemInfo, except that the stepper starts from inventoryAmount.
     */
    fun setUpdateItemInfo(product: SharedProduct) {
        binding.seriesImage.setImageUrl(product.iconUrl) // 系列
        binding.seriesName.text = product.serialName
        binding.productName.text = product.name // 产品
        // 是否新增
        if (product.isAdd()) {
            binding.inventoryStatus.setVisibleOrGone(true)
            binding.inventoryStatus.text = "新增"
        } else {
            binding.inventoryStatus.setVisibleOrGone(false)
        }
        // 库存申请数量
        setItemAmount(product.inventoryAmount)
    }
}
