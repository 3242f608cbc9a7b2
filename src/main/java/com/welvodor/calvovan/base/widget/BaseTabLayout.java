/*
 * Logs the result of each touch dispatch, intercept and touch call without changing it, and
 * restyles tabs that have a custom view as the selection moves. A selected tab's text becomes 18
 * and bold with its image shown; an unselected one goes back to 16, normal weight, image gone. The
 * styling lives in one listener that every constructor registers through init, so it runs for tabs
 * chosen by tap or in code alike.
 */
package com.welvodor.calvovan.base.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.utils.LogUtils;

import app.res4.ViewIds;

public class BaseTabLayout extends TabLayout {


    /**
     * Each constructor calls super and then init, never another constructor, so every instance
     * registers exactly one selection listener whichever constructor is used.
     */
    public BaseTabLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The superclass result is returned unchanged; this override and the two below only add a
        // log line, so touch handling matches a plain TabLayout.
        boolean isIntercept = super.dispatchTouchEvent(ev);
        LogUtils.i("dispatchTouchEvent event:" + ev + ",isIntercept:" + isIntercept);
        return isIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isIntercept = super.onInterceptTouchEvent(ev);
        LogUtils.i("onInterceptTouchEvent event:" + ev + ",isIntercept:" + isIntercept);
        return isIntercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean isIntercept = super.onTouchEvent(ev);
        LogUtils.i("onTouchEvent event:" + ev + ",isIntercept:" + isIntercept);
        return isIntercept;
    }

    public BaseTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Hands the selection to the imported click injector first, passing this listener,
                // not the layout, as the first argument.
                ViewClickInjector.tabLayoutOnTabSelected(this, tab);
                View _view = tab.getCustomView();
                // Tabs without a custom view keep their default look; a custom view must contain
                // both ids, because the found views are used without a null check.
                if (_view != null) {
                    TextView _text = _view.findViewById(ViewIds.tvw_tab);
                    ImageView _img = _view.findViewById(ViewIds.ivw_img);
                    _text.setTextSize(18);
                    _text.setTypeface(Typeface.DEFAULT_BOLD);
                    _img.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View _view = tab.getCustomView();
                if (_view != null) {
                    TextView _text = _view.findViewById(ViewIds.tvw_tab);
                    ImageView _img = _view.findViewById(ViewIds.ivw_img);
                    // Undoes the selected styling; GONE rather than INVISIBLE, so the hidden image
                    // also gives up its space.
                    _text.setTextSize(16);
                    _text.setTypeface(Typeface.DEFAULT);
                    _img.setVisibility(View.GONE);
                }
            }

            // Left empty, so tapping the current tab again changes no styling.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
