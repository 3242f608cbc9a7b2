/*
 * A horizontal row that puts a ClearEditText for the code next to a VerifyButton, inflated through
 * a binding into this layout. init reads an optional horizontal padding attribute first, because
 * inflateBinding applies it to the input. The public methods only delegate to the bound input and
 * button.
 */
package com.welvodor.calvovan.base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.VerifyCodeLayoutBinding
import app.res4.DrawableIds
import app.res4.StyleableAttrIds

class VerifyCodeLayout : LinearLayout {

    private lateinit var binding: VerifyCodeLayoutBinding
    /**
     * -1 means unset and stays so when the attribute is absent.
     */
    private var inputPaddingHorizontal = -1
    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.VerifyCodeLayout)

        // Must be read before inflateBinding, which uses the value; the typed array is recycled
        // only after both steps.
        inputPaddingHorizontal = typedArray.getDimensionPixelOffset(StyleableAttrIds.VerifyCodeLayout_inputPaddingHorizontal, -1)
        inflateBinding()
        orientation = HORIZONTAL
        setBackgroundResource(DrawableIds.base_verify_bg)
        gravity = Gravity.CENTER_VERTICAL
        typedArray.recycle()
    }

    private fun inflateBinding() {
        // Uses the activity's inflater when the context is an activity, otherwise one from the
        // context; both inflate with this layout as parent.
        binding = if (context is Activity) {
            VerifyCodeLayoutBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            VerifyCodeLayoutBinding.inflate(LayoutInflater.from(context), this)
        }


        // Only a configured horizontal padding replaces the input's default one.
        if (inputPaddingHorizontal != -1) {
            binding.etVerifyInput.setPadding(inputPaddingHorizontal, binding.etVerifyInput.paddingTop, inputPaddingHorizontal, binding.etVerifyInput.paddingBottom)
        }
    }

    /**
     * Delegates with defStyleAttr 0, so init runs once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    fun startCountDown() {
        binding.btnCountDown.startCountDown()
    }

    fun getCountDown(): VerifyButton {
        return binding.btnCountDown
    }

    /**
     * Returns the text as typed, untrimmed; an empty input gives an empty string.
     */
    fun getVerifyCode(): String {
        return binding.etVerifyInput.text.toString()
    }

    fun getVerifyCodeInput(): ClearEditText {
        return binding.etVerifyInput
    }

    /**
     * Wraps the callback in a lambda that forwards to it.
     */
    fun setOnVerifyBtnClick(onVerifyBtnClick: () -> Unit) {
        binding.btnCountDown.setOnVerifyBtnClick { onVerifyBtnClick() }
    }
}
