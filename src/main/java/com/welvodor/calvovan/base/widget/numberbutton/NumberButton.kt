/*
 * A plus/minus counter widget whose count field can also be typed into, built on BaseNumberButton
 * by overriding the initAttrs, initListener, initTextWatcher and applyEditable hooks. Button
 * clicks pass the current value through decrease or increase on to setCurrentNumber. Every text
 * change notifies the base class and the optional listener. Focus changes record the field's text
 * in savedText and the focus state in the field's tag, which later checks compare against.
 */
package com.welvodor.calvovan.base.widget.numberbutton

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.annotation.CallSuper
import app.context.findActivity
import res.R
import com.welvodor.calvovan.base.utils.KeyboardUtils

class NumberButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseNumberButton(context, attrs, defStyleAttr) {

    private var listener: ((Int) -> Unit)? = null
    /**
     * Read from the editable attribute, defaulting to true, and applied only when applyEditable
     * runs.
     */
    private var editable: Boolean = false

    // Text of the count field when it gained focus
    private var savedText: String = ""

    private fun onEtCountFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            savedText = etCount.text.toString()
            val activity = findActivity()
            activity?.let {
                KeyboardUtils.setKeyboardListener(it.window) { count ->
                    onZeroCount(count)
                }
            }
        } else {
            val activity = findActivity()
            // With no activity found, the keyboard is not hidden and the text is not restored;
            // only the tag still updates.
            activity?.let {
                KeyboardUtils.hideKeyboard(it.window)
                // Only an edited field is rewritten: an empty one goes back through
                // currentNumber(), otherwise savedText is parsed, falling back to buyMin when it
                // is not a number.
                if (!isTextUnchanged()) {
                    if (isCountEmpty()) setCurrentNumber(currentNumber())
                    else setCurrentNumber(savedText.toIntOrNull() ?: buyMin)
                }
            }
        }
        // Set after both branches so that isCountFocused reflects the latest focus state.
        etCount.tag = hasFocus
    }

    private fun onZeroCount(count: Int) {
        // Resets only while focused with text that differs from savedText, so a count of 0
        // reported over untouched text leaves the value alone.
        if (count <= 0 && isCountFocused() && !isTextUnchanged())
            resetToMin()
    }

    override fun initListener() {
        btnMinus.setOnClickListener { onMinusClick(it) }
        btnPlus.setOnClickListener { onPlusClick(it) }
        etCount.onFocusChangeListener = View.OnFocusChangeListener(::onEtCountFocusChange)
    }

    override fun initTextWatcher() {
        etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                notifyCountChanged()
                // Runs on every keystroke, so the listener also sees intermediate values.
                listener?.invoke(currentNumber())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    @CallSuper
    override fun initAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberButton)
        editable = typedArray.getBoolean(R.styleable.NumberButton_editable, true)
        buyMin = typedArray.getInteger(R.styleable.NumberButton_minAmount, 0)
        typedArray.recycle()
    }

    private fun onMinusClick(view: View) {
        decrease { setCurrentNumber(it - 1) }
    }

    private fun onPlusClick(view: View) {
        increase { setCurrentNumber(it + 1) }
    }

    /**
     * The tag is unset before the first focus change, so this reports false until then.
     */
    fun isCountFocused() = etCount.tag as? Boolean ?: false

    fun isTextUnchanged() = savedText == etCount.text.toString()

    fun clearListener(): NumberButton {
        this.listener = null
        return this
    }

    /**
     * Returns this so that calls can be chained.
     */
    fun setListener(listener: (Int) -> Unit): NumberButton {
        this.listener = listener
        return this
    }

    @CallSuper
    override fun applyEditable() {
        setEditable(editable)
    }
}
