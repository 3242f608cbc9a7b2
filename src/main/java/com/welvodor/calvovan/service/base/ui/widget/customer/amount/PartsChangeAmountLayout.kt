/*
 * Editable row for one serial or order item. It binds the image and names, a number stepper and a
 * unit price, and forwards stepper changes to a callback the caller supplies. Either setItemInfo
 * overload writes the texts and then hands amount, price and the future tag to the setters below.
 * setItemIsActualProd widens the product name's left padding to clear the tag, either at once or
 * after the tag's next layout pass. The order overload also wires a tappable material description
 * that opens a dialog in the hosting FragmentActivity.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer.amount

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import app.binding4.ChangeAmountBinding
import app.context.findActivity
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.service.base.ui.dialog.MaterialDescDialog

class PartsChangeAmountLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding = if (context is Activity) {
        ChangeAmountBinding.inflate(context.layoutInflater, this)
    } else {
        ChangeAmountBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        initView()
    }

    fun initView() {

    }

    /**
     * Forwards the lower bound to the stepper as buyMin; any enforcement of it happens inside the
     * stepper.
     */
    fun setMinAmount(minAmount: Int) {
        binding.numberButton.buyMin = minAmount
    }

    fun setNumberButtonMinStillShow(stillShow: Boolean) {
        binding.numberButton.setMinStillShow(stillShow)
    }

    fun setItemAmount(amount: Int) {
        binding.numberButton.setCurrentNumber(amount)
    }
    /**
     * The callback receives the new amount as an Int each time the stepper reports a change.
     */
    fun setItemAmountChangeBlock(callback: (amount: Int) -> Unit) {
        binding.numberButton.setOnNumberChangedListener(callback)
    }

    fun setItemPrice(unitPriceInfo: ServerPriceInfo) {
        binding.priceLayout.setUnitPrice(unitPriceInfo)
    }

    fun setDividerVisible(visible: Boolean) {
        binding.divider.setVisibleOrGone(visible)
    }

    fun setHasPrice(price: Boolean) {
        binding.priceLayout.setVisibleOrGone(price)
    }

    /**
     * Checks only the argument and reads no view state, e.g. isZero(0) is true and isZero(-1) is
     * false.
     */
    fun isZero(number: Int): Boolean {
        return number == 0
    }

    @SuppressLint("SetTextI18n")
    fun setItemInfo(serial: ServerSerial) {
        binding.seriesImage.setImageUrl(serial.iconUrl)
        binding.seriesName.text = serial.name
        binding.productName.text = serial.productName
        setItemAmount(serial.selectedAmount)
        setItemPrice(serial.unitPriceInfo)

        setItemIsActualProd(serial.isActualProd)
    }

    @SuppressLint("SetTextI18n")
    fun setItemInfo(orderSerial: ServerOrderSerial) {
        binding.seriesImage.setImageUrl(orderSerial.iconUrl)
        binding.seriesName.text = orderSerial.name
        binding.productName.text = orderSerial.productName
        setItemAmount(orderSerial.selectedAmount)
        setItemPrice(orderSerial.unitPriceInfo)

        setItemIsActualProd(orderSerial.isActualProd)

        // The view is gone when materialDesc is null or empty; its text and click listener are
        // still set in that case.
        binding.materialDesc.setVisibleOrGone(!orderSerial.materialDesc.isNullOrEmpty())
        binding.materialDesc.text = "物料描述：${orderSerial.materialDesc}"
        // On tap, proceeds only if the hosting activity is a FragmentActivity, because the dialog
        // is shown through its supportFragmentManager; otherwise the tap does nothing.
        binding.materialDesc.setOnSafeClickListener {
            (findActivity() as? FragmentActivity)?.let {
                // Creates the dialog through its no-argument constructor by reflection and passes
                // the description in its arguments under the key "materialDesc".
                val dialog = MaterialDescDialog::class.java.newInstance()
                dialog.arguments = Bundle().apply {
                    putAll(bundleOf("materialDesc" to orderSerial.materialDesc))
                }
                dialog.showSafely(it.supportFragmentManager)
            }
        }
    }

    /**
     * A null flag hides the tag and leaves productName's padding unchanged. A non-null flag shows
     * the tag, hands the flag to it, and indents productName by the tag width plus 4dp.
     */
    fun setItemIsActualProd(isActualProd: Boolean?) {
        if (null == isActualProd) {
            binding.futureTag.setVisibleOrGone(false)
        } else {
            binding.futureTag.setVisibleOrGone(true)
            binding.futureTag.actualProd = isActualProd

            // The tag's width is only reliable after layout, so the padding is applied now only if
            // the tag is laid out and no new layout is pending. For example, if dp2px(4f) returns
            // 8, an 80px tag gives a left padding of 88px.
            if (ViewCompat.isLaidOut(binding.futureTag) && binding.futureTag.isLayoutRequested == false) {
                binding.productName.setPadding(
                    binding.futureTag.width + DensityUtils.dp2px(4f),
                    binding.productName.paddingTop,
                    binding.productName.paddingRight,
                    binding.productName.paddingBottom
                )
            } else {
                // Otherwise the padding waits for the tag's next layout pass, when its width is
                // known.
                binding.futureTag.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removes itself first, so the padding is set once per call rather than on
                        // every later layout change of the tag.
                        v.removeOnLayoutChangeListener(this)
                        binding.productName.setPadding(
                            binding.futureTag.width + DensityUtils.dp2px(4f),
                            binding.productName.paddingTop,
                            binding.productName.paddingRight,
                            binding.productName.paddingBottom
                        )
                    }
                })
            }
        }
    }
}
