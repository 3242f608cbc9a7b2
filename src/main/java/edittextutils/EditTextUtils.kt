package edittextutils

import android.widget.EditText

/**
 * What the user typed into an input, without the spaces around it.
 */
object EditTextUtils {

    @JvmStatic
    fun getTextString(editText: EditText): String = editText.text?.toString()?.trim().orEmpty()
}
