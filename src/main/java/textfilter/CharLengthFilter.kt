package textfilter

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * 按字符数限制 EditText 的输入
 */
object CharLengthFilter {

    fun maxLengthFilter(
        editText: EditText,
        maxLength: Int,
        source: CharSequence,
        start: Int, end: Int,
        dest: Spanned,
        dstart: Int, dend: Int,
    ): CharSequence? {
        // Counts UTF-16 units of the current text, less the replaced range, plus the insertion. Returning "" drops the whole
        // insertion, and null keeps it.
        if (charLength(dest.toString()) - charLength(dest.subSequence(dstart, dend).toString()) +
            charLength(source.subSequence(start, end).toString()) > maxLength)
            return ""
        return null
    }

    private fun addFilter(text: EditText, filter: InputFilter) {
        val oldFilters = text.filters
        // The new filter is appended after the existing ones, which are kept.
        val newFilters = arrayOfNulls<InputFilter?>(oldFilters.size + 1)
        var index = 0
        for (oldFilter in text.filters) newFilters[index++] = oldFilter
        newFilters[text.filters.size] = filter
        text.filters = newFilters
    }

    //限制字符数
    fun limitLength(editText: EditText, maxLength: Int) {
        addFilter(editText, InputFilter { source, start, end, dest, dstart, dend ->
            maxLengthFilter(editText, maxLength, source, start, end, dest, dstart, dend)
        })
    }

    /**
     * A surrogate-pair character such as an emoji counts as 2.
     */
    fun charLength(text: String) = text.length
}
