/*
 * Shows text folded to maxTextLines lines, ending in a clickable expand label, and can switch to
 * the full text followed by a clickable collapse label. Line counts and offsets come from the
 * layout, which exists only after a layout pass, so both the content setter and showExpandedText
 * first set plain text and then post the span-building step. Each label's click calls back into
 * the widget with the stored content, so content is what both modes rebuild from. The collapse
 * step also sets LinkMovementMethod so the click spans receive touches.
 */
package com.welvodor.calvovan.base.widget.textview

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.res4.StringRes2
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.SpanUtils
import com.welvodor.calvovan.base.utils.StringUtils
import app.res.style.ColorIds

class ExpandTextView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Number of lines kept when folded; text that already fits in this many lines is left as is.
     * It is used as the index maxTextLines - 1, so it must be at least 1.
     */
    var maxTextLines = 3

    /**
     * The leading space keeps the label apart from the ellipsized text; its measured width is
     * reserved on the last kept line.
     */
    private val expandText: String by lazy { " " + StringUtils.getString(StringRes2.base_expand) }    //“展开”字符串

    private val collapseText: String by lazy { "  " + StringUtils.getString(StringRes2.base_collapse) }//“折叠”字符串

    var content: CharSequence = ""
        set(content) {
            field = content
            text = field
            // Deferred with post so layout is non-null and reflects the new text before folding.
            post { collapseAfterLayout(this, content) }
        }

    init {
        //去除点击时的背景色，用highlightColor取代
        highlightColor = ColorUtils.getColor(ColorIds.common_transparent)
    }

    /**
     * 展开
     */
    fun showExpandedText(text: CharSequence) {
        // The plain full text is set first so the posted step measures the last line without the
        // collapse label.
        setText(text)
        post { appendCollapseSpan(this, text) }
    }

    /**
     * 折叠
     */
    fun showCollapsedText(text: CharSequence) {
        // Returns without change if the view has not been laid out yet.
        val currentLayout = layout ?: return
        if (currentLayout.lineCount <= maxTextLines) return  //行数 <= maxTextLines 则说明不需要折叠
        val lineWidth = currentLayout.width.toFloat()

        // 需要裁剪的行的起始和结尾索引
        val end = layout.getLineVisibleEnd(maxTextLines - 1)
        // Start and visible end of the last kept line; getLineVisibleEnd leaves out trailing
        // whitespace.
        val start = layout.getLineStart(maxTextLines - 1)

        // 需要裁剪的行，然后省略部分或全部
        val subLine = text.subSequence(start, end)
        val expandTextWidth = paint.measureText(expandText)
        val ellipsize = TextUtils.ellipsize(subLine, paint, lineWidth - expandTextWidth, TextUtils.TruncateAt.END)
        val ellipsizeWidth = paint.measureText(ellipsize.toString())
        // Example: with lineWidth 600 and label width 60, the line is ellipsized to fit 540; if it
        // then measures 520, ellipsizeSpace is 20, and that leftover goes into appendSpace between
        // the text and the label.
        val ellipsizeSpace = (lineWidth - ellipsizeWidth - expandTextWidth).toInt()

        LogUtils.i("ellipsize：$ellipsize -- ellipsizeSpace：$ellipsizeSpace")

        // The lines before start are kept unchanged, and only the last kept line is replaced by
        // its ellipsized form plus the expand label.
        SpanUtils
                .with(this)
                .append(text.subSequence(0, start))
                .append(ellipsize)
                .appendSpace(ellipsizeSpace)
                .append(expandText)
                .setClickSpan(ColorUtils.getColor(ColorIds.common_blue), false) {
                    onExpandClick(this@ExpandTextView2, it)
                }
                .create()

        movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        /**
         * 初始化后，折叠，行数大于设置的最大行数才需要折叠
         */
        private fun collapseAfterLayout(textView: ExpandTextView2, text: CharSequence) {
            // Only delegates; the line-count check in showCollapsedText is what skips short text.
            textView.showCollapsedText(text)
        }

        /**
         * 展开后，追加收起，判断是整行宽增加收起，还是半行宽显示收起
         */
        private fun appendCollapseSpan(textView: ExpandTextView2, text: CharSequence) {
            val lineWidth = textView.layout.width.toFloat()

            val lastLineIndex = textView.lineCount - 1
            val lastLine = text.subSequence(textView.layout.getLineStart(lastLineIndex), textView.layout.getLineEnd(lastLineIndex))
            val lastLineWidth = textView.paint.measureText(lastLine.toString())
            val collapseWidth = textView.paint.measureText(textView.collapseText)
            val remainSpace = (lineWidth - lastLineWidth - collapseWidth).toInt()

            LogUtils.i("lastLineIndex：$lastLineIndex -- lastLine：$lastLine -- lastLineWidth：$lastLineWidth -- collapseWidth：$collapseWidth -- remainSpace：$remainSpace")

            if (remainSpace > 0) {
                //最后一行半行宽，text就是展开的内容
                SpanUtils
                        .with(textView)
                        .append(text)
                        .appendSpace(remainSpace)
                        .append(textView.collapseText)
                        .setClickSpan(ColorUtils.getColor(ColorIds.common_blue), false) {
                            onEllipsisClick(textView, it)
                        }
                        .create()
            } else {
                //最后一行整行宽
                SpanUtils
                        .with(textView)
                        .append(text)
                        .appendLine()
                        .appendSpace((lineWidth - collapseWidth).toInt())
                        .append(textView.collapseText)
                        .setClickSpan(ColorUtils.getColor(ColorIds.common_blue), false) {
                            onFullWidthClick(textView, it)
                        }
                        .create()
            }
        }

        /**
         * 点击追加在最后一行的`收起`
         */
        private fun onEllipsisClick(textView: ExpandTextView2, view: View) {
            // Re-folds from content rather than the current text, so the collapse label and its
            // spans are not carried into the folded text.
            textView.showCollapsedText(textView.content)
        }

        /**
         * 点击另起一行的`收起`
         */
        private fun onFullWidthClick(textView: ExpandTextView2, view: View) {
            textView.showCollapsedText(textView.content)
        }

        /**
         * 点击底部`展开`
         */
        private fun onExpandClick(textView: ExpandTextView2, view: View) {
            // Expands from content, so the expand label and ellipsis are dropped.
            textView.showExpandedText(textView.content)
        }
    }
}
