package app.toast

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher that does nothing, for listeners that need one of its three calls. */
open class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
