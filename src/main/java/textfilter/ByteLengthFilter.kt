/*
 * Limits EditText input by the byte count the text would have in GB2312, appending an InputFilter
 * that rejects any edit whose result would go over the limit. limitBytes installs the filter, each
 * edit then runs maxBytesFilter, and that measures both parts through byteLength.
 */
package textfilter

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * 按字节数限制 EditText 的输入
 */
object ByteLengthFilter {

    /**
     * UTF-8 是一种可变长度的字符编码，它可以使用一个到四个字节来表示 UTF-16 文本。
     *
     * UTF-8 是 Unicode 的实现方式之一。
     */
    private val utf8Charset: Charset = StandardCharsets.UTF_8

    /**
     * GB2312 是一种国标码。
     *
     * 一个字节只能表示 256 个字符，所以 GB2312 使用双字节编码，由第一个字节encode"区"号和第二个字节encode"位"号的十六进制表示。
     *
     * GB2312 是一种字符集标准，它只是定义了字符和它们在一个字符集中的编码方式。
     *
     * GB2312 是专门为简体中文设计的编码方式。
     */
    private val gb2312Charset: Charset = Charset.forName("GB2312")

    //设置当前默认项目所用的字符编码
    private val defaultCharset = gb2312Charset

    fun maxBytesFilter(
        editText: EditText,
        maxBytes: Int,
        source: CharSequence,
        start: Int, end: Int,
        dest: Spanned,
        dstart: Int, dend: Int,
    ): CharSequence? {
        // Rebuilds the text left once the edit removes dest[dstart, dend): for example, dest
        // "abcd" with dstart 1 and dend 3 gives "ad".
        val kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length).toString()
        if (byteLength(kept) + byteLength(source.subSequence(start, end).toString()) > maxBytes)
            // An empty result drops the whole insertion rather than truncating it to fit, while
            // null accepts the edit unchanged.
            return ""
        return null
    }

    private fun addFilter(text: EditText, filter: InputFilter) {
        val oldFilters = text.filters
        val newFilters = arrayOfNulls<InputFilter?>(oldFilters.size + 1)
        var index = 0
        for (oldFilter in text.filters) newFilters[index++] = oldFilter
        // The new filter goes after the existing filters, which are all kept in their order.
        newFilters[text.filters.size] = filter
        text.filters = newFilters
    }

    //限制字节数
    fun limitBytes(editText: EditText, maxBytes: Int) {
        addFilter(editText, InputFilter { source, start, end, dest, dstart, dend ->
            maxBytesFilter(editText, maxBytes, source, start, end, dest, dstart, dend)
        })
    }

    fun byteLength(text: String): Int {
        val bytes = text.toByteArray(defaultCharset)
        return bytes.size
    }

}
