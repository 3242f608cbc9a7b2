/*
 * Wraps a four-argument lambda as a TextWatcher for the serial-number field. Only onTextChanged
 * forwards its arguments, and the before and after callbacks do nothing.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.text.Editable
import android.text.TextWatcher

class SnCodeWatcher(
    private val listener: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listener.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
