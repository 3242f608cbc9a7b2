/*
 * Holder keeping a reference to a row title's TextView.
 */
package app.table

import android.widget.TextView

class RowTitleHolder {
    var textView: TextView? = null
}
