/*
 * Lets ViewPager run its own handling for every touch event but reports to the parent that it
 * neither intercepts nor consumes any, logging each call; dispatchTouchEvent passes the superclass
 * result through.
 */
package com.welvodor.calvovan.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.welvodor.calvovan.base.utils.LogUtils;

public class GuideViewPager extends ViewPager {


    public GuideViewPager(@NonNull Context context) {
        super(context);
        init(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean isIntercept = super.dispatchTouchEvent(ev);
        LogUtils.i("dispatchTouchEvent isIntercept:" + isIntercept + ",event:" + ev);
        return isIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The superclass still sees every event, so its paging state stays current, yet false
        // always leaves the gesture to child views.
        super.onInterceptTouchEvent(ev);
        LogUtils.i("onInterceptTouchEvent isIntercept:false,event:" + ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Under standard view dispatch, returning false for a down event means this view is not
        // sent the rest of that gesture.
        super.onTouchEvent(ev);
        LogUtils.i("onTouchEvent isIntercept:false,event:" + ev);
        return false;
    }

    public GuideViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

    }
}
