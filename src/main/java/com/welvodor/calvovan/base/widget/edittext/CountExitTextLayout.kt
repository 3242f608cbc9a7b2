/*
 * A vertical LinearLayout that wraps an EditText and a counter view, with hint, minimum height and
 * maximum length read from XML attributes. The init block reads those attributes first, then
 * initViews applies them, then a TextWatcher keeps the counter showing the current length over
 * maxCount. Callers read or change the text through the exposed accessors and insertText.
 */
package com.welvodor.calvovan.base.widget.edittext

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import app.ui.binding.CountEditBinding
import textfilter.CharLengthFilter
import app.res4.StyleableAttrIds
import app.toast.ToastHelper

class CountExitTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * An Activity context supplies its own layoutInflater; any other context gets one from
     * LayoutInflater.from. Either way, this layout is passed as the parent.
     */
    private val binding: CountEditBinding = if (context is Activity) {
        CountEditBinding.inflate(context.layoutInflater, this)
    } else {
        CountEditBinding.inflate(LayoutInflater.from(context), this)
    }
    val maxCount: Int
    private val contentHint: String
    private val minHeight: Int

    init {
        val container = context.obtainStyledAttributes(attrs, StyleableAttrIds.CountExitTextLayout)
        contentHint = container.getString(StyleableAttrIds.CountExitTextLayout_countContentHint) ?: ""
        // -1 marks the attribute as absent, and initViews skips setMinHeight in that case.
        minHeight = container.getDimensionPixelOffset(StyleableAttrIds.CountExitTextLayout_countContentMinHeight, -1)
        // Defaults to 50 when the attribute is not set.
        maxCount = container.getInt(StyleableAttrIds.CountExitTextLayout_maxCount, 50)
        container.recycle()
        // Must run after the attributes are read, because initViews uses contentHint, minHeight
        // and maxCount.
        initViews()
        setupTextWatcher()
    }

    private fun setupTextWatcher() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Uses the whole text length, not the count argument, so 12 characters with
                // maxCount 50 shows "12/50".
                binding.countView.text = binding.editText.text.length.toString() + "/" + maxCount
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    private fun initViews() {
        orientation = VERTICAL
        binding.editText.hint = contentHint
        CharLengthFilter.limitLength(binding.editText, maxCount)
        if (minHeight != -1) {
            binding.editText.setMinHeight(minHeight)
        }
        // Sets the starting counter, since the watcher only fires on later edits.
        binding.countView.text = "0" + "/" + maxCount
    }

    // Inserts at the cursor position, or appends when the cursor is not inside the text.
    fun insertText(value: CharSequence) {
        val index = binding.editText.selectionStart
        val editable: Editable = binding.editText.editableText
        // Only shows a toast; the method still goes on to the insert below.
        if (binding.editText.length() + value.length > maxCount) {
            ToastHelper.showText("添加内容超过最大长度了")
        }
        // selectionStart is negative when there is no selection. Equal to the length means the
        // cursor is at the end, where appending gives the same result.
        if (index < 0 || index >= editable.length) {
            editable.append(value)
        } else {
            editable.insert(index, value)
        }
    }

    fun moveCursorToEnd() {
        // A selection at the text length puts the cursor after the last character.
        binding.editText.setSelection(binding.editText.length())
    }

    val contentText: String
        get() = binding.editText.text.toString()

    val editText: EditText
        get() = binding.editText

    fun setContentText(value: CharSequence) {
        binding.editText.setText(value)
    }

    fun setContentHint(hintStr: CharSequence){
        binding.editText.hint = hintStr
    }
}
