/*
 * Builds two-part styled text for prices and similar labels. Each builder appends strings to a
 * SpannableStringBuilder and gives each part its own color, a typeface style and an absolute size
 * converted from sp to pixels through DisplayUtils. The first three builders share the same steps
 * and differ only in which part is struck through and whether the second part is bold.
 * buildMonthlySettlementSpan puts a fixed prefix before two caller strings and uses one resource
 * color for all three. Span offsets come from string lengths, so each part's spans are set only
 * after that part is appended, since a range past the current length would throw.
 */
package app.serve.text

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import app.display.DisplayUtils
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.utils.ColorUtils

object SpanTextFormatter {

    /**
     * Strikes through the second part when isStrikethrough is set, and the first part stays
     * unmarked. Example: text1 "¥" and text2 "99" give spans over [0,1) and [1,3).
     */
    fun buildPriceSpan(
        context: Context,
        isStrikethrough: Boolean,
        text1: String,
        color1: Int,
        fontSize1: Float,
        text2: String,
        color2: Int,
        fontSize2: Float
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(text1)
        // With SPAN_INCLUSIVE_EXCLUSIVE, text appended at the end of a range does not join the
        // span. Appending text2 therefore leaves text1's styling on text1's own characters.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(color1)),
            0,
            text1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(DisplayUtils.spToPx(context, fontSize1)),
            0,
            text1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            text1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The second part starts at text1.length, so its spans cover [text1.length, text1.length +
        // text2.length).
        spannableStringBuilder.append(text2)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(color2)),
            text1.length,
            text1.length + text2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(DisplayUtils.spToPx(context, fontSize2)),
            text1.length,
            text1.length + text2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.NORMAL),
            text1.length,
            text1.length + text2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Only the second part is struck through here. buildPriceSpanStrikeFirst strikes the first
        // part instead.
        if (isStrikethrough) {
            spannableStringBuilder.setSpan(
                StrikethroughSpan(),
                text1.length,
                text1.length + text2.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // The builder is returned still mutable, so the caller can append to it or restyle it.
        return spannableStringBuilder
    }

    /**
     * Same steps as buildPriceSpan except for the strikethrough range. With text1 "120" and text2
     * "99", the struck range is [0,3) and [3,5) stays unmarked.
     */
    fun buildPriceSpanStrikeFirst(
        context: Context,
        isStrikethrough: Boolean,
        text1: String,
        color1: Int,
        fontSize1: Float,
        text2: String,
        color2: Int,
        fontSize2: Float
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(text1)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(color1)),
            0,
            text1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(DisplayUtils.spToPx(context, fontSize1)),
            0,
            text1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            text1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(text2)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(color2)),
            text1.length,
            text1.length + text2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(DisplayUtils.spToPx(context, fontSize2)),
            text1.length,
            text1.length + text2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.NORMAL),
            text1.length,
            text1.length + text2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Strikes [0, text1.length), the first part, and leaves text2 unmarked.
        if (isStrikethrough) {
            spannableStringBuilder.setSpan(
                StrikethroughSpan(),
                0,
                text1.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableStringBuilder
    }

    /**
     * Same steps as buildPriceSpan, except that the second part is bold.
     */
    fun buildBoldPriceSpan(
        context: Context,
        isStrikethrough: Boolean,
        text1: String,
        color1: Int,
        fontSize1: Float,
        text2: String,
        color2: Int,
        fontSize2: Float
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(text1)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(color1)),
            0,
            text1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(DisplayUtils.spToPx(context, fontSize1)),
            0,
            text1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            text1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(text2)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(color2)),
            text1.length,
            text1.length + text2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(DisplayUtils.spToPx(context, fontSize2)),
            text1.length,
            text1.length + text2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // BOLD applies to text2 only, and text1 keeps NORMAL.
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            text1.length,
            text1.length + text2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (isStrikethrough) {
            spannableStringBuilder.setSpan(
                StrikethroughSpan(),
                text1.length,
                text1.length + text2.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableStringBuilder
    }

    /**
     * Lays out the fixed prefix at 14sp, text1 at 10sp and text2 at 14sp, all in
     * common_text_normal.
     */
    fun buildMonthlySettlementSpan(
        context: Context,
        text1: String,
        text2: String
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        // The prefix is four characters plus a trailing space, five in all, which is why the
        // offsets below use the literal 5. Changing the prefix means changing every 5.
        spannableStringBuilder.append("签约月结 ")
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.common_text_normal)),
            0,
            5,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(DisplayUtils.spToPx(context, 14.0f)),
            0,
            5,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            5,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // text1 starts right after the prefix, at index 5.
        spannableStringBuilder.append(text1)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.common_text_normal)),
            5,
            text1.length + 5,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // text1 is set smaller than the text around it. With a text1 of length 3 it spans [5,8),
        // and text2 starts at 8.
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(DisplayUtils.spToPx(context, 10.0f)),
            5,
            text1.length + 5,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.NORMAL),
            5,
            text1.length + 5,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(text2)
        // text2's range starts at text1.length + 5, the combined length of the prefix and text1.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.common_text_normal)),
            text1.length + 5,
            text1.length + 5 + text2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(DisplayUtils.spToPx(context, 14.0f)),
            text1.length + 5,
            text1.length + 5 + text2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.NORMAL),
            text1.length + 5,
            text1.length + 5 + text2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }
}
