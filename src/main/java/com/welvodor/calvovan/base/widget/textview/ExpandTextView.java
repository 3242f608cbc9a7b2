/*
 * Shows a text that, once laid out, is cut to maxTextLines lines ending in a tappable expand
 * label, and switches to the full text followed by a tappable collapse label. setContent stores
 * the text in content, shows it plainly, then posts the collapse to the handler so it runs after
 * layout, when getLayout() is no longer null. showCollapsed and showExpanded each rebuild the text
 * from content and attach a LinkClickableSpan whose click calls the other mode through the static
 * doExpand and doCollapse helpers. Both labels come from string resources read in initView and are
 * colored with ColorIds.common_blue.
 */
package com.welvodor.calvovan.base.widget.textview;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import text.span.LinkClickableSpan;

import app.res4.StringRes2;

import app.res.style.ColorIds;

/**
 * description : //展开收回文字
 */

public class ExpandTextView extends AppCompatTextView {

    public Resources resources;
    public Handler handler;
    /**
     * Number of lines kept when collapsed. It must be at least 1, because showCollapsed reads line
     * maxTextLines - 1 of the layout.
     */
    public int maxTextLines = 3;//最多3行
    public String expandText; //展开文字
    public String collapseText; //收起文字
    /**
     * Text last passed to setContent. The click spans rebuild from this field, not from the
     * argument captured when the span was made.
     */
    public CharSequence content; //原内容

    public ExpandTextView(Context context) {
        super(context);
        initView(context);
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        resources = getResources();
        // Created on the constructing thread's looper; setContent posts its deferred collapse
        // here.
        handler = new Handler();
        expandText = resources.getString(StringRes2.base_expand);
        collapseText = resources.getString(StringRes2.base_collapse);
        // Runs once at construction and again from onConfigurationChanged; its body is empty in
        // this class.
        setViewSize(resources.getConfiguration());
    }

    public void setViewSize(Configuration newConfig) {


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setViewSize(newConfig);
    }

    public int getMaxTextLines() {
        return maxTextLines;
    }

    public void setMaxTextLines(int maxTextLines) {
        this.maxTextLines = maxTextLines;
    }

    /**
     * Shows the text at once and defers the collapse: right after setText the layout may not exist
     * yet, and showCollapsed returns early on a null layout.
     */
    public void setContent(@NonNull final CharSequence content) {
        this.content = content;
        setText(content);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Identity check drops a stale post, so if setContent was called again before this
                // runs, only the newest text is collapsed.
                if (content != ExpandTextView.this.content) {
                    return;
                }
                doCollapse(ExpandTextView.this, content);
            }
        });
    }

    /**
     * 全文
     */
    public final void showExpanded(CharSequence content) {
        LinkClickableSpan linkClickableSpan = new LinkClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                doCollapse(ExpandTextView.this, ExpandTextView.this.content);
            }
        };

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(content);
        // The label is appended straight after the content with no separator.
        spannableStringBuilder.append(collapseText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorIds.common_blue));
        // The color and click spans cover only the trailing label. For a 40-character content and
        // a 2-character label, both span 40 to 42.
        spannableStringBuilder.setSpan(colorSpan, spannableStringBuilder.length() - collapseText.length(),
                spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(linkClickableSpan, spannableStringBuilder.length() - collapseText.length(),
                spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // When reached from the expand label's click, the LinkMovementMethod set by showCollapsed
        // is already in place.
        setText(spannableStringBuilder);
    }

    /**
     * 收起
     */
    public final void showCollapsed(CharSequence content) {
        // Returns without change when the view is not laid out yet or the text fits in
        // maxTextLines lines, which leaves the plain text from setText.
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        int lineCount = layout.getLineCount();
        if (lineCount <= maxTextLines) {
            return;
        }
        // Character range of the last kept line; getLineVisibleEnd leaves out trailing whitespace.
        // With maxTextLines 3 this is line index 2.
        int visibleStartIndex = layout.getLineStart(maxTextLines - 1);
        int visibleEndIndex = layout.getLineVisibleEnd(maxTextLines - 1);

        // Offsets come from the layout of the displayed text and are applied to content. In both
        // plain and expanded form, the displayed text starts with content.
        CharSequence visibleContent = content.subSequence(visibleStartIndex, visibleEndIndex);
        TextPaint textPaint = getPaint();
        float expandWidth = textPaint.measureText(expandText);
        // The last kept line is shrunk to the view width minus the label width so the label fits
        // on that line. A 1000 px view and a 120 px label leave 880 px, and the line is cut with
        // an ellipsis past that point.
        CharSequence ellipsize = TextUtils.ellipsize(visibleContent, textPaint, getWidth() - expandWidth,
                TextUtils.TruncateAt.END);

        LinkClickableSpan linkClickableSpan = new LinkClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                doExpand(ExpandTextView.this, ExpandTextView.this.content);
            }
        };
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Lines before the last kept line are copied unchanged; only the last one is ellipsized.
        spannableStringBuilder.append(content.subSequence(0, visibleStartIndex));
        spannableStringBuilder.append(ellipsize);
        spannableStringBuilder.append(expandText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorIds.common_blue));
        spannableStringBuilder.setSpan(colorSpan, spannableStringBuilder.length() - expandText.length(),
                spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(linkClickableSpan, spannableStringBuilder.length() - expandText.length(),
                spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Lets taps on the link span reach its onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(spannableStringBuilder);
    }

    /**
     * Static entry points used by the click spans and the posted runnable; they only forward to
     * the instance methods.
     */
    public static void doExpand(ExpandTextView textView, CharSequence content) {
        textView.showExpanded(content);
    }

    public static void doCollapse(ExpandTextView textView, CharSequence content) {
        textView.showCollapsed(content);
    }

}
