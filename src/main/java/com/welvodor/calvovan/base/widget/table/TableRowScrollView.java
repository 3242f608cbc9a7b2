/*
 * A horizontal row that names itself the anchor on a shared listener whenever a touch starts on
 * it, and forwards its scroll changes to that listener only while it is the anchor. The listener
 * holds the one state the rows share: which row leads.
 */
package com.welvodor.calvovan.base.widget.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * One horizontally scrolling row of a table. The row the user touches becomes the anchor, and
 * only the anchor reports its scrolls, so the other rows can follow it.
 */
public class TableRowScrollView extends HorizontalScrollView {

    public interface ScrollChangedListener {
        TableRowScrollView getAnchorRow();

        void setAnchorRow(TableRowScrollView anchorView);

        void onScrolled(int x, int y, int oldX, int oldY);
    }

    private ScrollChangedListener scrollChangedListener;

    public TableRowScrollView(Context context) {
        super(context);
    }

    public TableRowScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollChangedListener(ScrollChangedListener listener) {
        this.scrollChangedListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The DOWN passes here before a child cell can take the touch, so the row becomes the
        // anchor even when a cell consumes the gesture.
        if (scrollChangedListener != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scrollChangedListener.setAnchorRow(this);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollChangedListener != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scrollChangedListener.setAnchorRow(this);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // A row that is scrolled to follow the anchor stays silent here, which keeps the rows from
        // echoing each other's scrolls.
        if (scrollChangedListener != null && scrollChangedListener.getAnchorRow() == this) {
            scrollChangedListener.onScrolled(l, t, oldl, oldt);
        }
    }
}
