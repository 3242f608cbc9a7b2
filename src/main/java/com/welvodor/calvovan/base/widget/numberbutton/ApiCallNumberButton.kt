/*
 * Extends a number stepper so that plus, minus and manual edits pass a requested quantity to a
 * listener, and the shown text is saved first so it can be restored. Layout attributes set whether
 * typing is allowed, the minimum buyMin, and whether the field stays visible at that minimum.
 * Focus drives manual edits: gaining focus saves the text and starts watching the keyboard. When
 * the keyboard closes or focus is lost, a changed text is committed, reported or rolled back. The
 * focus state is copied into the field's tag so the keyboard listener can tell whether the field
 * is still being edited.
 */
package com.welvodor.calvovan.base.widget.numberbutton

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.utils.KeyboardUtils
import app.context.findActivity
import app.context.setVisibleOrGone
import app.res4.DrawableIds
import app.res4.StyleableAttrIds

/**
 * 经过网络接口确认的号码按钮
 * 限制了最小输入数量
 */
open class ApiCallNumberButton : BaseNumberButton {
    /**
     * 之前的数字
     */
    private var previousText: String = ""


    /**
     * 是否允许手动输入
     */
    private var editable = false

    /**
     * the min value ,when "-" button to 0,it is still show
     */
    private var minStillShow = false

    /**
     * Applies the flag read from the layout attributes in initAttrs.
     */
    override fun applyEditable() {
        setEditable(editable)
    }


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * 数量变化时的回调，参数为请求的新数量
     */
    private var callback: ((Int) -> Unit)? = null


    /**
     * 初始化控件
     */
    override fun initAttrs(attrs: AttributeSet?) {
        // Missing attributes fall back to editable true, minimum 0 and minStillShow false; the
        // array is recycled only after all three values are read.
        val typedArray =
            context.obtainStyledAttributes(attrs, StyleableAttrIds.CartNumberButton)
        editable = typedArray.getBoolean(StyleableAttrIds.CartNumberButton_cart_editable, true)
        buyMin = typedArray.getInteger(StyleableAttrIds.CartNumberButton_cart_minAmount, 0)
        minStillShow = typedArray.getBoolean(StyleableAttrIds.CartNumberButton_cart_minStillShow, false)
        typedArray.recycle()
    }

    fun setOnNumberChangedListener(callback: ((Int) -> Unit)): ApiCallNumberButton {
        this.callback = callback
        return this
    }


    /**
     * 初始化监听
     */
    override fun initListener() {

        btnMinus.setOnClickListener { view ->
            ViewClickInjector.viewOnClick(null, view)

            decrease {
                // The listener gets the requested count, not the one shown: with 3 shown, a tap
                // reports 2, and the text "3" is saved first so restorePreviousNumber can return
                // to it.
                previousText = etCount.text.toString()
                callback?.invoke(currentNumber() - 1)
            }
        }


        btnPlus.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            increase {
                // Same as minus, but it reports one more than the shown number.
                previousText = etCount.text.toString()
                callback?.invoke(currentNumber() + 1)
            }
        }


        // Handling focus change for EditText
        etCount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Remember the text before editing
                previousText = etCount.text.toString()
                findActivity()?.let {
                    // A height of zero or less is taken as the keyboard closing; the tag check
                    // limits commits to a field that still has focus, since the tag is set at the
                    // end of each focus change.
                    KeyboardUtils.registerKeyboardListener(it.window) { height ->
                        if (height <= 0) {
                            // Get the focus tag
                            val preTag = etCount.tag
                            // Only while the field still has focus
                            if (preTag is Boolean && preTag) {
                                if (!isTextUnchanged()) {
                                    commitNumber()
                                }
                            }
                        }
                    }
                }
            } else {
                findActivity()?.let {
                    // On focus loss the keyboard is hidden first, and an unchanged text ends the
                    // handling there.
                    KeyboardUtils.hideKeyboard(it.window)
                    // Nothing to do when the text was not edited
                    if (isTextUnchanged()) {
                        return@let
                    }
                    // A changed value is either sent to the listener as typed or rolled back to
                    // the saved text.
                    if (shouldCallApi()) {
                        callback?.invoke(currentNumber())
                    } else {
                        // A saved text that does not parse, such as an empty one, rolls back to
                        // buyMin.
                        setCurrentNumber(previousText.toIntOrNull() ?: buyMin)
                    }
                }
            }
            // Setting the focus tag
            etCount.tag = hasFocus
        }


    }

    /**
     * 输入内容变化时刷新状态
     */
    override fun initTextWatcher() {
        etCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change, including setText from code such as resetIfBelowMin, runs the
                // shared refresh.
                onCountTextChanged()
            }
        })
    }

    /**
     * 数量小于最小值时清空输入并刷新按钮状态
     */
    override fun resetIfBelowMin(count: Int): Boolean {
        // Example: with buyMin 1, a count of 0 clears the field, sets the buttons as for 1 and
        // returns true.
        if (count < buyMin) {
            etCount.setText("")
            setMinusPlusStatus(buyMin)
            return true
        }
        return false
    }


    /**
     * 如果商品数量达到最小则不做内容渲染
     * 实现按钮的显示隐藏
     */
    override fun setCurrentNumber(currentNumber: Int) {
        super.setCurrentNumber(currentNumber)
        // Unless minStillShow is set, a count at or below buyMin shrinks the control to the plus
        // button with its other background; with buyMin 0 and a count of 0, only plus remains.
        if (!minStillShow) {
            // Reads the value back through currentNumber() after the parent has applied it, not
            // the raw argument.
            if (currentNumber() <= buyMin) {
                KeyboardUtils.hideKeyboard(etCount)
                etCount.setVisibleOrGone(false)
                btnMinus.setVisibleOrGone(false)
                btnPlus.setBackgroundResource(DrawableIds.base_plus_bg2)
            } else {
                btnMinus.setVisibleOrGone(true)
                etCount.setVisibleOrGone(true)
                btnPlus.setBackgroundResource(DrawableIds.base_plus_bg)
            }
        }


    }

    /**
     * Get the previous number from the text
     */
    fun getPreviousNumber(): Int {
        // Falls back to buyMin when the saved text is empty or not a number, which matches the
        // rollback on focus loss.
        return try {
            previousText.toInt()
        } catch (e: NumberFormatException) {
            buyMin
        }
    }

    /**
     * 检查 EditText 的标签是否为 true
     */
    fun isTagTrue(): Boolean {
        val tag = etCount.tag
        // This is the check the keyboard listener uses; it is true only after a focus gain.
        return tag is Boolean && tag
    }

    /**
     * 检查输入内容是否与之前相同
     */
    fun isTextUnchanged(): Boolean {
        return previousText == etCount.text.toString()
    }

    /**
     * 恢复到前一个号码
     */
    fun restorePreviousNumber() {
        setCurrentNumber(getPreviousNumber())
    }

    fun setMinStillShow(minStillShow: Boolean) {
        this.minStillShow = minStillShow
    }

    /**
     * True when the number is at or below buyMin: the inventory rows read it as "reached the
     * minimum" (an added row is dropped there).
     */
    fun isValidNumber(number: Int): Boolean = number <= buyMin


}
