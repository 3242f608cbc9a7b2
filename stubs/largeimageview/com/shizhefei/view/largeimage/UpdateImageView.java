// Stand-in for LargeImageView's UpdateImageView (library not served here): shows a bitmap scaled to the size it is given.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class UpdateImageView extends View {

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;
    private int imageWidth;
    private int imageHeight;

    public UpdateImageView(Context context) {
        this(context, null);
    }

    public UpdateImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpdateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The size the image is drawn at; 0 draws it over the whole view. */
    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        invalidate();
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        int width = imageWidth > 0 ? imageWidth : getWidth();
        int height = imageHeight > 0 ? imageHeight : getHeight();
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, height), paint);
    }
}
