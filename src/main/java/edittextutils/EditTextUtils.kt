package edittextutils

import android.widget.EditText
import kotlin.jvm.JvmStatic

object EditTextUtils {

    /** The text of editText, trimmed ("" for none). */
    @JvmStatic
    fun getTextString(editText: EditText?): String = editText?.text?.toString()?.trim().orEmpty()
}
