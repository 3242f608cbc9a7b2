/*
 * Draws a run of text on top of a filled rounded rectangle, using its own background and text
 * colours. getSize and draw both measure through measureTextWidth, so the width reserved in the
 * line matches the width of the painted rectangle. The text is shifted right by half the padding,
 * so the padding splits evenly on both sides. draw restores the paint's original colour before it
 * returns.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorRes;

import com.welvodor.calvovan.base.constant.LogTag;
import com.welvodor.calvovan.base.utils.ColorUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.LogUtils;

public class RoundBackgroundSpan extends ReplacementSpan {

    /**
     * Resolved colour values, not resource ids; the constructor converts the ids once, through
     * ColorUtils.
     */
    public final int backgroundColor;
    public final int textColor;
    /**
     * Total extra width in pixels, split into two halves, one on each side of the text.
     */
    public final float horizontalPadding;
    /**
     * Set to 4dp converted to pixels when the span is constructed.
     */
    public final int cornerRadius;

    public RoundBackgroundSpan(@ColorRes int backgroundColor, @ColorRes int textColor, float horizontalPadding) {
        super();
        this.backgroundColor = ColorUtils.getColor(backgroundColor);
        this.textColor = ColorUtils.getColor(textColor);
        this.horizontalPadding = horizontalPadding;
        this.cornerRadius = DensityUtils.dp2px(4.0F);
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the span keeps the line's normal height and the background
        // fills the line from top to bottom.
        return measureTextWidth(paint, charSequence, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(backgroundColor);
        RectF rect = new RectF(x, top, x + measureTextWidth(paint, charSequence, start, end), bottom);
        LogUtils.log(LogTag.ComponentView.Base,
                "width" + "：" + canvas.getWidth() +
                        "，" + "x" + "：" + x +
                        "，" + "top" + "：" + top +
                        "，" + "y" + "：" + y +
                        "，" + "bottom" + "：" + bottom);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setColor(textColor);

        // Vertically centre the text inside the rounded background
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // Puts the baseline where the text's top and bottom are equally far from the rectangle's
        // edges; for example, top 0, bottom 60, fmi.top -50 and fmi.bottom 10 give (60 + 0 - 10 +
        // 50) / 2 = 50.
        float measureTextY = (rect.bottom + rect.top - fmi.bottom - fmi.top) / 2;
        canvas.drawText(charSequence, start, end, x + horizontalPadding / 2, measureTextY, paint);
        paint.setColor(color);
    }


    public final int measureTextWidth(Paint paint, CharSequence text, int start, int end) {
        // Adds the padding, then truncates toward zero; for example, text measuring 40.6 px with
        // padding 12 gives a width of 52, and the text starts 6 px from x.
        return (int) (paint.measureText(text, start, end) + horizontalPadding);
    }

}
