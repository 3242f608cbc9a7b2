/*
 * Colours the matches of a keyword in a text. Matches are found without regard to case, and each
 * one gets a ForegroundColorSpan in the common blue colour resource.
 */
package com.welvodor.calvovan.base.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.welvodor.calvovan.R
import kotlin.jvm.JvmStatic

object TextHighlighter {

    /**
     * text with keyword in the app's blue: every occurrence, or only the first unless all,
     * case ignored.
     */
    @JvmStatic
    fun highlight(text: String?, keyword: String?, all: Boolean): CharSequence {
        val source = text.orEmpty()
        // Without a keyword, the text comes back plain. An empty keyword would match at the same
        // index forever.
        if (keyword.isNullOrEmpty()) return source
        val spannable = SpannableString(source)
        val color = ColorUtils.getColor(R.color.common_blue)
        var start = source.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (!all) break
            // The search goes on from the end of the last match, so matches never overlap. For
            // example, "aaa" with keyword "aa" colours indices 0..2 only.
            start = source.indexOf(keyword, start + keyword.length, ignoreCase = true)
        }
        return spannable
    }
}
