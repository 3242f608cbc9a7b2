/*
 * Builds one spannable string from two parts, both bold and in the same blue. The first part is
 * 25sp and the second 15sp, each converted to pixels by DisplayUtils. Each span covers exactly its
 * own part's range.
 */
package app.text

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.display.DisplayUtils

object SpanStyler {
    fun buildStyledText(context: Context, text1: String, text2: String): SpannableStringBuilder {
        val span: SpannableStringBuilder = SpannableStringBuilder()

        // text1蓝色大号加粗
        span.append(text1)
        // SPAN_EXCLUSIVE_EXCLUSIVE stops these spans from growing over the text appended next.
        span.setSpan(
            ForegroundColorSpan(Color.rgb(0, 133, 255)),
            0, text1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            AbsoluteSizeSpan(DisplayUtils.spToPx(context, 25f)),
            0, text1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(StyleSpan(Typeface.BOLD), 0, text1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // text2蓝色小号加粗
        span.append(text2)
        // The second part's range starts where the first ends: "12" and "km" give spans 0..2 and
        // 2..4, with the end exclusive.
        span.setSpan(
            ForegroundColorSpan(Color.rgb(0, 133, 255)),
            text1.length, text1.length + text2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            AbsoluteSizeSpan(DisplayUtils.spToPx(context, 15f)),
            text1.length, text1.length + text2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            StyleSpan(Typeface.BOLD),
            text1.length, text1.length + text2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return span
    }

}
