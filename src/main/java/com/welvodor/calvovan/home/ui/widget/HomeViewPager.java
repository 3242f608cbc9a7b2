/*
 * ViewPager that still runs its superclass touch logic, so paging state keeps being updated, but
 * reports that it neither intercepts nor consumes touches. The interception and touch logs print
 * the literal false that is returned rather than the superclass result, while dispatch logs and
 * returns the superclass value unchanged.
 */
package com.welvodor.calvovan.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.welvodor.calvovan.base.utils.LogUtils;

public class HomeViewPager extends ViewPager {

    public HomeViewPager(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HomeViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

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
        boolean isIntercept = super.onInterceptTouchEvent(event);
        LogUtils.i("onInterceptTouchEvent isIntercept:" + false + ",event:" + event);
        // Returning false lets child pages keep receiving the whole gesture even when the
        // superclass would have claimed it for a swipe.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isIntercept =  super.onTouchEvent(event);

        LogUtils.i("onTouchEvent isIntercept:" + false + ",event:" + event);
        return false;

    }
}
