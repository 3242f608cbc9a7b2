/*
 * Wraps LinearLayout to log each touch event at dispatch, interception and touch handling,
 * together with the superclass's result, which it returns unchanged. At construction it also
 * records a reduced touch-slop distance.
 */
package com.welvodor.calvovan.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvodor.calvovan.base.utils.LogUtils;

public class HomeLinearLayout extends LinearLayout {

    /**
     * Half of the platform's scaled touch slop in pixels, set once by init. Integer division
     * rounds down, so a slop of 15 gives 7 and 16 gives 8.
     */
    public int touchSlop;
    public HomeLinearLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HomeLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop()/2;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logged only after the superclass returns, so the interception and touch lines for the
        // same event are printed before this one.
        boolean isIntercept = super.dispatchTouchEvent(ev);
        LogUtils.i("dispatchTouchEvent isIntercept:" + isIntercept + ",event:" + ev);
        return isIntercept;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isIntercept = super.onInterceptTouchEvent(ev);
        LogUtils.i("onInterceptTouchEvent isIntercept:" + isIntercept + ",event:" + ev);
        return isIntercept;

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean isIntercept =  super.onTouchEvent(ev);

        LogUtils.i("onTouchEvent isIntercept:" + isIntercept + ",event:" + ev);
        return isIntercept;
    }
}
