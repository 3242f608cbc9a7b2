/*
 * Plus-minus stepper on BaseNumberButton whose editable state and minimum value come from the
 * NumberButton attributes. initAttrs inflates NumberButtonBinding and reads those attributes.
 * initListener then attaches the minus and plus click listeners and a text watcher that calls
 * updateCount on every change. Unlike the cart variant, it has no external count callback and no
 * focus listener.
 */
package com.welvodor.calvovan.base.widget

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.NumberButtonBinding
import x3.R

/**
 *  加减按钮控件 按钮可以设置可编辑或者不可编辑。可以设置允许最小值
 */
class NumberButton : BaseNumberButton {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * These lazy views read binding, so initAttrs must have assigned it before they are first
     * used.
     */
    private val etCountLazy by lazy { binding.userInputCount }
    private val btnMinusLazy by lazy { binding.minus }
    private val btnPlusLazy by lazy { binding.plus }

    private lateinit var binding: NumberButtonBinding

    /**
     *  对应界面是否是编辑状态
     */
    private var editable: Boolean = false

    override fun getBtnMinus() = btnMinusLazy

    override fun getBtnPlus() = btnPlusLazy

    override fun getEtCount() = etCountLazy

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initListener() {
        btnMinus.setOnClickListener(NumberDecrementClickListener(this, 0))
        btnPlus.setOnClickListener(IncrementClickListener(this, 0))
        etCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCount()
            }
        })
    }

    /**
     * 恢复默认可编辑
     */
    override fun applyEditable() {
        this.setEditable(editable)
    }

    override fun initAttrs(attrs: AttributeSet?) {
        // 解析属性
        val inflater = if (context is Activity) (context as Activity).layoutInflater else LayoutInflater.from(context)
        // Inflates into this widget as the parent, using the Activity's own inflater when the
        // context is an Activity.
        binding = NumberButtonBinding.inflate(inflater, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberButton)
        // When the attributes are missing, the widget is editable with a minimum of 0, which
        // replaces the field's false default.
        editable = typedArray.getBoolean(R.styleable.NumberButton_editable, true)
        buyMin = typedArray.getInteger(R.styleable.NumberButton_minAmount, DEFAULT_VALUE)

        // 释放资源
        typedArray.recycle()
    }
}
