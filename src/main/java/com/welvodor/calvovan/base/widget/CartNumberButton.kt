/*
 * Cart quantity stepper built on BaseNumberButton. initAttrs inflates NumberButtonBinding and
 * reads the editable flag and minimum amount from the CartNumberButton attributes. initListener
 * then wires the click, text and focus listeners. Quantity changes leave the widget through
 * countListener rather than being set on it directly. handleFocusLost sends the typed amount out
 * when it is called with a value that is not positive.
 */
package com.welvodor.calvovan.base.widget

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.NumberButtonBinding
import x3.FocusLostListener
import x3.R

class CartNumberButton : BaseNumberButton {
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * 数量不大于0，且输入框通过View.setTag()标记为true时，
         * 将当前输入的数量回调给countListener。
         */
        @JvmStatic
        fun handleFocusLost(button: CartNumberButton, value: Int) {
            // Only values that are not positive go on: a value of 2 returns at once, while 0
            // continues.
            if (value > 0) {
                return
            }
            // A null or non-Boolean tag gives null here, so no callback fires.
            val isFocus = button.etCount.tag as? Boolean
            if (isFocus == true) {
                button.countListener?.invoke(button.inputCount)
            }
        }
    }

    /**
     * These lazy views read binding, so initAttrs must have assigned it before any of them is
     * first read.
     */
    private val etCountLazy by lazy { binding.userInputCount }
    private val btnMinusLazy by lazy { binding.minus }
    private val btnPlusLazy by lazy { binding.plus }

    private lateinit var binding: NumberButtonBinding
    private var editable: Boolean = false
    var countListener: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val inputCount
        get() = try {
            // Text that is not an integer, such as an empty field, falls back to buyMin.
            etCount.text.toString().toInt()
        } catch (e: NumberFormatException) {
            buyMin
        }

    override fun getBtnMinus() = btnMinusLazy

    override fun getBtnPlus() = btnPlusLazy

    override fun getEtCount() = etCountLazy

    override fun initListener() {
        btnMinus.setOnClickListener(DecrementClickListener(this, 0))
        btnPlus.setOnClickListener(CartIncrementClickListener(this, 0))
        etCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every text change, whether typed or set in code, triggers updateCount.
                updateCount()
            }
        })
        etCount.onFocusChangeListener = FocusLostListener(this)
    }

    override fun applyEditable() {
        this.setEditable(editable)
    }

    override fun initAttrs(attrs: AttributeSet?) {
        val inflater = if (context is Activity) (context as Activity).layoutInflater else LayoutInflater.from(context)
        binding = NumberButtonBinding.inflate(inflater, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CartNumberButton)
        // When the attributes are missing, the widget is editable and the minimum is 0.
        editable = typedArray.getBoolean(R.styleable.CartNumberButton_cart_editable, true)
        buyMin = typedArray.getInteger(R.styleable.CartNumberButton_cart_minAmount, DEFAULT_VALUE)

        // 释放资源
        typedArray.recycle()
    }
}
