/*
 * Returns the text as a SpannableStringBuilder in which every case-insensitive match of the
 * keyword is colored. With isCut the keyword is split into single characters; otherwise it is used
 * whole. Each piece is escaped, compiled into its own pattern and run over the whole text, so
 * spans from different pieces can overlap. Any exception is logged, and the builder is returned
 * with the spans set up to that point.
 */
package com.welvodor.calvovan.base.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

/**
 * Detail：高亮显示
 */
class TextHighlightUtils {
    companion object {
        @JvmStatic
        fun highlight(text: String, keyWord: String, isCut: Boolean): SpannableStringBuilder {
            val spannableString = SpannableStringBuilder(text)
            try {
                val strList = mutableListOf<String>()
                // With isCut, "ab" becomes the pieces "a" and "b", so every "a" and every "b" in
                // the text is colored even where they are not next to each other.
                if (isCut) {
                    for (i in keyWord.indices) {
                        strList.add(keyWord.substring(i, i + 1))
                    }
                } else {
                    strList.add(keyWord)
                }
                for (j in strList.indices) {
                    var str = ""
                    // Regex metacharacters in the keyword are escaped so they match literally.
                    if (strList[j].any { "\\^\$.|?*+()[]{}".indexOf(it) >= 0 }) {
                        val ch = strList[j].toCharArray()


                        // Each metacharacter gets a backslash in front of it, so the piece "a.b"
                        // becomes the pattern text "a\.b".
                        for (i in ch.indices) {
                            if ("\\^\$.|?*+()[]{}".indexOf(ch[i]) >= 0) {
                                str += "\\" + ch[i]
                            } else {
                                str += ch[i]
                            }
                        }
                        strList[j] = str
                    }

                    // "(?i)" makes matching ignore case. An empty keyword with isCut false
                    // compiles to "(?i)" alone, which matches empty text at each position and so
                    // only adds zero-length spans.
                    val patternExpress = "(?i)" + strList[j]

                    val p = Pattern.compile(patternExpress)
                    val m = p.matcher(text)
                    while (m.find()) {
                        // With INCLUSIVE_EXCLUSIVE, text later inserted at the start of a span
                        // takes the color, while text inserted at its end does not.
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#0099F2")),
                            m.start(),
                            m.end(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                    }
                }
            } catch (e: Exception) {
                LogUtils.i("stringToHighLight-Error-------->$e")
                return spannableString
            }
            return spannableString
        }
    }
}
