package com.welvodor.calvovan.base.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import kotlin.jvm.JvmStatic

/**
 * Builds a text view's text piece by piece: [append] adds a piece, the setters that follow style
 * the piece appended last, [create] puts the text on the view.
 */
class SpanUtils private constructor(private val textView: TextView) {

    private val builder = SpannableStringBuilder()
    private var pieceStart = 0
    private var hasClickSpan = false

    fun append(text: CharSequence): SpanUtils {
        pieceStart = builder.length
        builder.append(text)
        return this
    }

    /** The last piece becomes tappable, drawn in [color], underlined when [underline]. */
    fun setClickSpan(color: Int, underline: Boolean, listener: View.OnClickListener): SpanUtils {
        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }

            override fun onClick(widget: View) {
                listener.onClick(widget)
            }
        }, pieceStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        hasClickSpan = true
        return this
    }

    fun create(): SpannableStringBuilder {
        if (hasClickSpan) {
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = 0
        }
        textView.text = builder
        return builder
    }

    companion object {
        @JvmStatic
        fun with(textView: TextView): SpanUtils = SpanUtils(textView)
    }
}
