package com.welvodor.calvovan.base.widget.numberbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.binding.NumberButtonBinding

/**
 * 数量加减按钮：减号、数量输入框、加号。
 * 子类读取属性、挂监听，这里保存最小数量并维护按钮状态。
 */
abstract class BaseNumberButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = NumberButtonBinding.inflate(LayoutInflater.from(context), this)

    val etCount: EditText = binding.count
    val btnMinus: ImageView = binding.minus
    val btnPlus: ImageView = binding.plus

    /**
     * 最小购买数量，减号不能低于它
     */
    var buyMin: Int = 0

    /**
     * 最大购买数量，加号不能超过它
     */
    private var buyMax: Int = Int.MAX_VALUE

    fun setBuyMax(max: Int) {
        buyMax = max
    }

    init {
        initAttrs(attrs)
        initListener()
        initTextWatcher()
        applyEditable()
        // The start number is set as this class sets it, not through a subclass's override: that
        // runs before the subclass is built (ApiCallNumberButton hides the count at its minimum),
        // and a count hidden here stayed hidden where the caller then asks it to stay shown
        // (setMinStillShow: the cart rows, the order's confirmation rows).
        etCount.setText(buyMin.toString())
        etCount.setSelection(etCount.text.length)
        notifyCountChanged()
    }

    protected abstract fun initAttrs(attrs: AttributeSet?)

    protected abstract fun initListener()

    protected abstract fun initTextWatcher()

    protected abstract fun applyEditable()

    fun setEditable(editable: Boolean) {
        etCount.isFocusable = editable
        etCount.isFocusableInTouchMode = editable
    }

    /**
     * 输入框为空或不是数字时按最小数量算
     */
    fun currentNumber(): Int = etCount.text.toString().toIntOrNull() ?: buyMin

    fun getNumber(): Int = currentNumber()

    fun getCurrentNumber(): Int = currentNumber()

    /**
     * 输入的数量是数字且不低于最小数量时才提交
     */
    fun shouldCallApi(): Boolean = etCount.text.toString().toIntOrNull()?.let { it >= buyMin } ?: false

    /**
     * 结束输入：输入框失去焦点，由焦点监听处理输入的数量
     */
    fun commitNumber() {
        etCount.clearFocus()
    }

    /**
     * 数量低于最小数量时由子类处理，处理了返回true
     */
    open fun resetIfBelowMin(count: Int): Boolean = false

    /**
     * 输入变化：低于最小数量交给resetIfBelowMin，否则按数量刷新按钮状态
     */
    fun onCountTextChanged() {
        val count = currentNumber()
        if (!resetIfBelowMin(count)) setMinusPlusStatus(count)
    }

    fun setMinusPlusStatus(count: Int) {
        btnMinus.isEnabled = count > buyMin
    }

    /** The count field, under the name the parts lists use. */
    val editText: EditText get() = etCount

    fun isCountEmpty(): Boolean = etCount.text.isNullOrEmpty()

    open fun setCurrentNumber(currentNumber: Int) {
        etCount.setText(currentNumber.toString())
        etCount.setSelection(etCount.text.length)
        notifyCountChanged()
    }

    fun resetToMin() {
        setCurrentNumber(buyMin)
    }

    /**
     * 已到最小数量时不减
     */
    fun decrease(block: (Int) -> Unit) {
        val count = currentNumber()
        if (count > buyMin) block(count)
    }

    /**
     * 已到最大数量时不加
     */
    fun increase(block: (Int) -> Unit) {
        val count = currentNumber()
        if (count < buyMax) block(count)
    }

    /**
     * 减号在最小数量及以下时不可点
     */
    fun notifyCountChanged() {
        setMinusPlusStatus(currentNumber())
    }
}
