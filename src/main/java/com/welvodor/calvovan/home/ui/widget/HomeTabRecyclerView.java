/*
 * Another RecyclerView wrapper that traces every touch event at dispatch, interception and touch
 * handling, logging the superclass's answer and returning it unchanged. During construction it
 * stores half the system touch slop for later use by callers, since the field is public.
 */
package com.welvodor.calvovan.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.utils.LogUtils;

public class HomeTabRecyclerView extends RecyclerView {

    /**
     * Set by init from ViewConfiguration, which scales the slop to screen density. Halving with
     * int division turns 15 into 7.
     */
    public int touchSlop;
    public HomeTabRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HomeTabRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeTabRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean isIntercept = super.dispatchTouchEvent(event);
        LogUtils.i("dispatchTouchEvent isIntercept:" + isIntercept + ",event:" + event);
        return isIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Runs inside the superclass's dispatchTouchEvent call, so this log line comes before the
        // matching dispatch line for the same event.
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
