/*
 * Number button whose count field reacts to each edit of its text. The watcher added in
 * bindCountWatcher first calls onCountChanged, then compares number with buyMin to hide or show
 * the minus button and count field together.
 */
package com.welvodor.calvovan.base.widget.numberbutton

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.welvodor.calvovan.base.utils.KeyboardUtils
import viewext.visible

class ServiceNumberButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ApiCallNumberButton(context, attrs, defStyleAttr) {

    override fun bindCountWatcher() {
        etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onCountChanged()
                // At or below the minimum only the plus button stays shown
                if (number <= buyMin) {
                    // The keyboard is dismissed before etCount is hidden, so no input stays open
                    // for a field that disappears.
                    KeyboardUtils.hideSoftInput(etCount)
                    btnMinus.visible(false)
                    etCount.visible(false)
                } else {
                    // With buyMin 0, for example, a count of 1 reaches this branch and shows both
                    // views again, while 0 hides them.
                    btnMinus.visible(true)
                    etCount.visible(true)
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit

        })
    }
}
