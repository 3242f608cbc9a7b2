/*
 * A horizontal, vertically centred row with a background drawable that inflates a binding holding
 * a code input field and a VerifyButton. The optional inputPaddingHorizontal attribute is read
 * before inflation and applied to the input's left and right padding, leaving its top and bottom
 * padding unchanged. Callers use this layout to register the button's click callback, start its
 * countdown and read the typed code.
 */
package com.welvodor.calvovan.user.ui.widget

import edittextutils.EditTextUtils

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.welvodor.calvovan.base.widget.ClearEditText

import usermodule.R

import app.ui.binding.VerifyCodeLayoutBinding
class VerifyCodeLayout : LinearLayout {

    /**
     * Assigned by inflateBinding during construction; every accessor below depends on that having
     * run.
     */
    private lateinit var binding: VerifyCodeLayoutBinding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }


    /**
     * -1 means the attribute is absent, so the input keeps the padding it had when inflated.
     */
    private var inputPaddingHorizontal = -1

    private fun init(set: AttributeSet?) {

        val typedArray = context.obtainStyledAttributes(set, R.styleable.VerifyCodeLayout)
        inputPaddingHorizontal = typedArray.getDimensionPixelOffset(
            R.styleable.VerifyCodeLayout_inputPaddingHorizontal,
            -1
        )

        // Must come after the attribute is read, because inflateBinding applies the padding right
        // away.
        inflateBinding()

        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.user_verify_bg)
        gravity = Gravity.CENTER_VERTICAL

        typedArray.recycle()
    }

    fun inflateBinding() {
        // Both branches attach the inflated views to this layout; only the source of the inflater
        // differs.
        binding = if (context is Activity) {
            VerifyCodeLayoutBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            VerifyCodeLayoutBinding.inflate(LayoutInflater.from(context), this)
        }
        // For example, a value of 16px sets the left and right padding to 16 and copies the top
        // and bottom padding from the inflated input.
        if (inputPaddingHorizontal != -1) {
            binding.etVerifyInput.setPadding(
                inputPaddingHorizontal,
                binding.etVerifyInput.paddingTop,
                inputPaddingHorizontal,
                binding.etVerifyInput.paddingBottom
            )
        }
    }


    fun startVerifyCountDown() {
        binding.btnCountDown.startCountDown()
    }


    fun getCountDown(): VerifyButton = binding.btnCountDown

    fun getVerifyCode(): String = EditTextUtils.getTextString(binding.etVerifyInput)

    fun getVerifyCodeInput(): ClearEditText = binding.etVerifyInput


    /**
     * Wraps the callback in a new lambda and hands it to the button, replacing any earlier
     * callback.
     */
    fun setOnVerifyBtnClick(onVerifyBtnClick: () -> Unit) {
        binding.btnCountDown.setOnVerifyBtnClick { onVerifyBtnClick() }
    }
}
