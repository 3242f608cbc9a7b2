// Stand-in for AndroidPicker's WheelView (library not served here): a column of items that the user drags or taps to pick one, the picked one on a curtain in the middle.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    /**
     * This listener reports only a new pick; the library's listener also has callbacks for
     * scrolling and for changes of scroll state.
     */
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final float cornerRadius;
    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private float dragOffset;
    private float downY;
    private float lastY;
    private int curtainCorner;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(15 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        curtainPaint.setColor(0x0F000000);
        itemHeight = 40 * density;
        cornerRadius = 8 * density;
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = 0;
        dragOffset = 0;
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The picked item, or null when the wheel is empty. */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    /** Which corners of the curtain are round: 0 none, 1 all, 2 top, 3 bottom, 4 left, 5 right. */
    public void setCurtainCorner(int curtainCorner) {
        this.curtainCorner = curtainCorner;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public String formatItem(Object item) {
        return item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        drawCurtain(canvas, new RectF(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - currentPosition) * itemHeight + dragOffset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * 2.5f));
            textPaint.setColor(Color.argb((int) (255 * (1 - 0.7f * distance)), 0x33, 0x33, 0x33));
            textPaint.setFakeBoldText(i == currentPosition && dragOffset == 0);
            canvas.drawText(formatItem(data.get(i)), getWidth() / 2f, y + baseline, textPaint);
        }
    }

    private void drawCurtain(Canvas canvas, RectF rect) {
        float r = cornerRadius;
        float[] radii;
        switch (curtainCorner) {
            case 1: radii = new float[]{r, r, r, r, r, r, r, r}; break;
            case 2: radii = new float[]{r, r, r, r, 0, 0, 0, 0}; break;
            case 3: radii = new float[]{0, 0, 0, 0, r, r, r, r}; break;
            case 4: radii = new float[]{r, r, 0, 0, 0, 0, r, r}; break;
            case 5: radii = new float[]{0, 0, r, r, r, r, 0, 0}; break;
            default: radii = new float[8];
        }
        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, curtainPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            // Lifting the finger settles the wheel at once here, while the library's WheelView
            // first flings on at the finger's speed.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps;
                if (Math.abs(event.getY() - downY) < itemHeight / 4) {
                    // A tap picks the row under the finger.
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                } else {
                    steps = -Math.round(dragOffset / itemHeight);
                }
                dragOffset = 0;
                select(currentPosition + steps);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(int position) {
        int old = currentPosition;
        // This stub always clamps the position to the first or last item; the library's wheel can
        // instead wrap around when cyclic mode is on.
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
        if (currentPosition != old && listener != null) {
            listener.onWheelSelected(this, currentPosition);
        }
    }
}
