/*
 * Builds a password field from a ClearEditText and a checkbox that switches the text between
 * masked and plain. The two-argument constructor delegates to the three-argument one, which reads
 * the styled attributes and then calls initViews. initViews inflates the layout into this view,
 * applies the optional margins and hint, and wires the checkbox listener. Callers reach the inner
 * field through editText.
 */
package com.welvodor.calvovan.user.ui.widget

import android.app.Activity
import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.widget.ClearEditText
import app.binding2.PasswordInputBinding
import app.user.res.DrawableIds
import res.StyleableIds

class PasswordEditText : LinearLayout {

    private var hint: String? = null
    /**
     * -1 marks an attribute that was not set, and initViews then keeps the layout's own margin.
     */
    private var paddingLeft = -1
    private var paddingRight = -1

    private lateinit var binding: PasswordInputBinding

    val editText: ClearEditText
        get() = binding.passwordInput

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
    }

    private fun initAttributes(attributeSet: AttributeSet?) {
        val theme = context.obtainStyledAttributes(
            attributeSet,
            StyleableIds.PasswordEditText
        )
        paddingLeft = theme.getDimensionPixelOffset(
            StyleableIds.PasswordEditText_inputPaddingLeft,
            -1
        )
        paddingRight = theme.getDimensionPixelOffset(
            StyleableIds.PasswordEditText_inputPaddingRight,
            -1
        )
        hint = theme.getString(StyleableIds.PasswordEditText_hint)
        // Must come after the reads above, because initViews uses the hint and both margins.
        initViews()

        orientation = HORIZONTAL
        setBackgroundResource(DrawableIds.user_verify_bg)
        // The TypedArray is recycled only after every value has been read from it.
        theme.recycle()
    }

    fun initViews() {
        binding = if (context is Activity) {
            PasswordInputBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            val layoutInflater = LayoutInflater.from(context)
            PasswordInputBinding.inflate(layoutInflater, this)
        }

        if (paddingLeft != -1) {
            val layoutParams = binding.passwordInput.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.leftMargin = paddingLeft
                // Assigning the params back makes the view lay out again with the new margin.
                binding.passwordInput.layoutParams = layoutParams
            }
        }
        if (paddingRight != -1) {
            val layoutParams = binding.switchCheckBox.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.rightMargin = paddingRight
                binding.switchCheckBox.layoutParams = layoutParams
            }
        }
        hint?.let(binding.passwordInput::setHint)
        // A checked box means masked text and an unchecked box means plain text; the change is
        // also passed to the GrowingIO autotrack injector.
        binding.switchCheckBox.setOnCheckedChangeListener { button, isChecked ->
            ViewClickInjector.compoundButtonOnChecked(null, button, isChecked)
            binding.passwordInput.apply {
                transformationMethod = if (isChecked) {
                    PasswordTransformationMethod.getInstance()
                } else {
                    HideReturnsTransformationMethod.getInstance()
                }
                // Puts the cursor after the last character once the transformation changes; null
                // text gives position 0.
                setSelection(text?.length ?: 0)
            }
        }
        // Starts with the checkbox checked, which the listener maps to masked text.
        binding.switchCheckBox.isChecked = true
    }
}
