/*
 * Wraps the Material app bar so that every touch event passing through dispatch, interception and
 * its own touch handling is logged next to the superclass's verdict. The verdict itself is
 * returned unchanged. The three constructors mirror the platform's view constructors, and each one
 * ends in an empty init hook.
 */
package com.welvodor.calvovan.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.welvodor.calvovan.base.utils.LogUtils;

public class HomeAppBarLayout extends AppBarLayout {

    public HomeAppBarLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HomeAppBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeAppBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs last in every constructor, after the superclass is set up, so setup placed here applies
     * however the view is inflated.
     */
    private void init(Context context) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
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
        boolean isIntercept = super.onTouchEvent(ev);

        LogUtils.i("onTouchEvent isIntercept:" + isIntercept + ",event:" + ev);
        return isIntercept;
    }
}
