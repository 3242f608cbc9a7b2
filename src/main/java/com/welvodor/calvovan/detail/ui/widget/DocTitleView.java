/*
 * Shows a bold title capped at maxTextLines lines and puts a small label with a rounded background
 * after it, shortening the title so the label stays visible. setTitleWithSuffix sets the plain
 * text and posts appendEllipsizedSuffix. That method reads the resulting Layout to find the last
 * shown line and measures that line and the label with the view's own paint. It then either
 * ellipsizes the line to make room or moves the label onto a new line, and rebuilds the text
 * through SpanUtils bound to this view.
 */
package com.welvodor.calvovan.detail.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.style.ColorIds;
import app.span.RoundBackgroundSpan;

import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.SpanUtils;
import com.welvodor.calvovan.base.utils.StringUtils;

/**
 * desc   : 附加标签能全部显示标题
 */
public class DocTitleView extends AppCompatTextView {
    /**
     * 最大行数
     */
    public int maxTextLines = 3;
    /**
     * 标签字体大小
     */
    public float suffixTextSize = DensityUtils.dpToPx(10.0F);
    /**
     * 标签间距
     */
    public float suffixGap = DensityUtils.dpToPx(8.0F);

    public DocTitleView(Context context) {
        super(context);
        initView(context);
    }

    public DocTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DocTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors: bold style, 3dp of extra line spacing with a multiplier of
     * 1, then sizing from the current configuration.
     */
    private void initView(Context context){
        setTypeface(null,Typeface.BOLD);
        setLineSpacing(DensityUtils.dpToPx(3.0F),1.0f);
        setViewSize(getResources().getConfiguration());
    }

    /**
     * Returns the label width at suffixTextSize plus suffixGap plus 8dp of padding. The paint's
     * own size is restored afterwards because it is the view's paint, which measures the title
     * next. With both 8dp values at 24px, a 30px label gives 78px.
     */
    public final float measureSuffixWidth(Paint paint, String suffix){
        float horizontalPadding = DensityUtils.dpToPx(8.0F);
        float textSize = paint.getTextSize();
        paint.setTextSize(suffixTextSize);
        float suffixWidth = paint.measureText(suffix) + suffixGap + horizontalPadding;
        paint.setTextSize(textSize);
        return suffixWidth;
    }

    /**
     * Needs a Layout, so it must run after layout; with no layout it returns and the plain title
     * stays. title must be the text that was laid out, because line offsets from the layout index
     * into it.
     */
    public final void appendEllipsizedSuffix(String title, String content){
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        CharSequence ellipsizedSeq;
        String suffix = StringUtils.format(" %s ",content);
        // The line used is the smaller of the laid-out line count and maxTextLines, so a 5-line
        // layout with a cap of 3 works on line index 2.
        int lineCount = Math.min(layout.getLineCount(), maxTextLines);
        int lastLine = lineCount - 1;
        int start = layout.getLineStart(lastLine);
        int end = layout.getLineVisibleEnd(lastLine);
        try {
            ellipsizedSeq = title.subSequence(start, end);
            // The ellipsis is added only when the title continues past the visible end of that
            // line.
            if (end < title.length()) {
                ellipsizedSeq += "...";
            }
            TextPaint paint = getPaint();
            float available = paint.measureText(ellipsizedSeq.toString());

            float suffixWidth = measureSuffixWidth(paint,suffix);
            // Width left for the last line once the label is reserved, e.g. 960 - 78 = 882px.
            float overSize = getWidth() - suffixWidth;
            boolean addNextLine = false;
            // Wraps only when fewer than maxTextLines lines are used and the line plus the label
            // would overflow. With a cap of 3, 2 lines, a 900px last line and a 78px label in
            // 960px, the label moves to a third line. With 3 lines the last line is ellipsized to
            // 882px instead.
            if (lastLine + 1 < maxTextLines && available + suffixWidth > getWidth() && lineCount < maxTextLines) {
                addNextLine = true;
            }
            String ellipsized = TextUtils.ellipsize(ellipsizedSeq, paint, overSize, TextUtils.TruncateAt.END).toString().trim();
            // Two spaces separate the shortened line from the label.
            ellipsized = StringUtils.format("%s  ",ellipsized);
            SpanUtils spanUtils = SpanUtils.with(this)
                    .append(title.subSequence(0, start));
            SpanUtils suffixBuilder;
            if(addNextLine){
                // Here the last line keeps its full text, because the label gets a line of its
                // own.
                spanUtils = spanUtils.append(ellipsizedSeq)
                        .appendLine()//作用：另起一行(换行)
                        .appendSpace(1);
            }else{
                spanUtils = spanUtils.append(ellipsized);
            }
            suffixBuilder = spanUtils.append(suffix);
            // Styling applies to the label segment just appended: size 10, the default typeface in
            // place of bold, and a rounded background that uses suffixGap.
            suffixBuilder.setFontSize(10,true)
                    .setTypeface(Typeface.DEFAULT)
                    .setSpans(new RoundBackgroundSpan(ColorIds.common_divider_color, ColorIds.common_text_light_dark,suffixGap))
                    .create();
        } catch (Exception e) {
            // Any exception is only logged, and the view keeps whatever text it already had,
            // normally the plain title.
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * Sets the plain text first so that layout can run, then posts the suffix step so it runs
     * after that layout exists.
     */
    public void setTitleWithSuffix(final String title,final String content){
        setText(title);

        post(new Runnable() {
            @Override
            public void run() {
                DocTitleView.this.appendEllipsizedSuffix(title,content);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setViewSize(newConfig);
    }

    public void setViewSize(Configuration config){

    }

    public int getMaxTextLines() {
        return maxTextLines;
    }

    /**
     * Only later appendEllipsizedSuffix calls see the new cap; text that is already built is not
     * redone.
     */
    public void setMaxTextLines(int maxTextLines) {
        this.maxTextLines = maxTextLines;
    }
}
