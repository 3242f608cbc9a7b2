/*
 * Holder keeping a reference to a column title's TextView.
 */
package app.table

import android.widget.TextView

class ColumnTitleHolder {
    var textView: TextView? = null
}
