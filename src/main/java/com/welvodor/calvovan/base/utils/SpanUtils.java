/*
 * Builds a SpannableStringBuilder for one TextView in pieces. append starts a new piece, and the
 * set... calls queue spans in pending. Those spans are laid over the whole piece only when the
 * next append or create() closes it. Styling calls must therefore follow the append they belong
 * to; set... calls made before any append cover an empty range and show nothing. appendSpace and
 * appendImage each add a one-character placeholder with its own span. create() closes the last
 * piece, sets the text, and turns on link handling when any click span was queued.
 */
package com.welvodor.calvovan.base.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the styled text of a TextView piece by piece: each append starts a piece, and the
 * set... calls that follow style that piece. create() (also build()) puts the text on
 * the TextView.
 */
public final class SpanUtils {

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Spans waiting for the open piece to close; cleared each time a piece closes.
     */
    private final List<Object> pending = new ArrayList<>();
    /**
     * Index in builder where the open piece begins.
     */
    private int pieceStart;
    /**
     * Set once any click span is queued, so that create() knows to make links tappable.
     */
    private boolean clickable;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    /** Puts the spans of the current piece on it, and starts a new piece at the end. */
    private void closePiece() {
        int end = builder.length();
        for (Object span : pending) {
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing over text appended right after
            // it. Example: append("ab").setForegroundColor(c).append("cd") colours indices 0..2
            // only, not "cd".
            builder.setSpan(span, pieceStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        pending.clear();
        pieceStart = end;
    }

    public SpanUtils append(CharSequence text) {
        closePiece();
        // A null text adds nothing but still closes the previous piece.
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils appendLine() {
        return append("\n");
    }

    /** A blank of size pixels. */
    public SpanUtils appendSpace(final int size) {
        closePiece();
        builder.append(" ");
        // The placeholder character is covered by a span that reserves size pixels of width
        // (negative sizes become 0) and draws nothing.
        builder.setSpan(new ReplacementSpan() {
            @Override
            public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
                return Math.max(size, 0);
            }

            @Override
            public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                             int bottom, @NonNull Paint paint) {
            }
        }, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // pieceStart moves past the placeholder. Set... calls made right after this cover an empty
        // range when the next piece is closed, so they cannot style the blank.
        pieceStart = builder.length();
        return this;
    }

    /** The drawable resource, aligned as ImageSpan's verticalAlignment says. */
    public SpanUtils appendImage(@DrawableRes int resId, int align) {
        closePiece();
        builder.append(" ");
        builder.setSpan(new ImageSpan(textView.getContext(), resId, align), builder.length() - 1, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        pieceStart = builder.length();
        return this;
    }

    public SpanUtils setForegroundColor(@ColorInt int color) {
        pending.add(new ForegroundColorSpan(color));
        return this;
    }

    public SpanUtils setBackgroundColor(@ColorInt int color) {
        pending.add(new BackgroundColorSpan(color));
        return this;
    }

    /** The text size of the piece, in sp when isSp, else in pixels. */
    public SpanUtils setFontSize(int size, boolean isSp) {
        // Example: 14 sp at a scaled density of 3 gives 42 px, rounded to the nearest whole pixel.
        int px = isSp ? Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                textView.getResources().getDisplayMetrics())) : size;
        pending.add(new AbsoluteSizeSpan(px));
        return this;
    }

    public SpanUtils setTypeface(Typeface typeface) {
        // Bold is kept on every version through a StyleSpan. The typeface itself is added only
        // from Android P, where TypefaceSpan accepts a Typeface, so older versions keep only the
        // boldness.
        if (typeface.isBold()) {
            pending.add(new StyleSpan(Typeface.BOLD));
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            pending.add(new TypefaceSpan(typeface));
        }
        return this;
    }

    public SpanUtils setSpans(Object... spans) {
        for (Object span : spans) {
            pending.add(span);
        }
        return this;
    }

    /** Makes the piece a link of that colour that calls listener when tapped. */
    public SpanUtils setClickSpan(@ColorInt final int color, final boolean underline, final View.OnClickListener listener) {
        // Tells create() to switch the TextView to link movement.
        clickable = true;
        pending.add(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overrides ClickableSpan's default look, which would draw the link in the paint's
                // link colour with an underline.
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        });
        return this;
    }

    public SpanUtils appendClickSpan(@ColorInt int color, boolean underline, View.OnClickListener listener) {
        return setClickSpan(color, underline, listener);
    }

    /** Puts the text on the TextView (links made tappable) and returns it. */
    public SpannableStringBuilder create() {
        closePiece();
        if (clickable) {
            // Without LinkMovementMethod, taps on ClickableSpans do nothing. The transparent
            // highlight hides the coloured box drawn behind a link while it is pressed.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(android.graphics.Color.TRANSPARENT);
        }
        textView.setText(builder);
        return builder;
    }

    public SpannableStringBuilder build() {
        return create();
    }
}
