/*
 * Wraps RecyclerView so its touch pipeline can be traced in the log. Dispatch, interception and
 * touch handling each delegate to the superclass, then log that result next to the event before
 * returning it unchanged, so scrolling behaves exactly as in a plain RecyclerView.
 */
package com.welvodor.calvovan.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.utils.LogUtils;

public class HomeRecyclerView extends RecyclerView {

    public HomeRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HomeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Empty hook run after super in each of the three constructors.
     */
    private void init(Context context) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean isIntercept = super.dispatchTouchEvent(event);
        LogUtils.i("dispatchTouchEvent isIntercept:" + isIntercept + ",event:" + event);
        return isIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // True means the list has claimed the gesture, for instance once a drag starts scrolling;
        // the child that held the touch then receives a cancel event.
        boolean isIntercept = super.onInterceptTouchEvent(event);
        LogUtils.i("onInterceptTouchEvent isIntercept:" + isIntercept + ",event:" + event);
        return isIntercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isIntercept =  super.onTouchEvent(event);

        LogUtils.i("onTouchEvent isIntercept:" + isIntercept + ",event:" + event);
        return isIntercept;
    }
}
