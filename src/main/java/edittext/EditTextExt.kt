package edittext

import android.widget.EditText
import edittextutils.EditTextUtils

/**
 * What the user typed into this input, without the spaces around it.
 */
fun EditText.textString(): String = EditTextUtils.getTextString(this)
