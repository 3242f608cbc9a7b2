/*
 * Gives LinearLayout subclasses the same constructor-driven setup. initCommon resolves the
 * ComponentActivity into activity and renames logTag after the concrete class. It then calls
 * initView, onRefresh, onInitData and onInitListeners in order, and swallows and logs any
 * throwable so construction still finishes.
 */
package com.welvodor.calvovan.base.widget.base;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import com.welvodor.calvovan.base.utils.ActivityUtil;
import com.welvodor.calvovan.base.utils.LogUtils;

public class BaseLinearLayout extends LinearLayout {

    public String logTag = "BaseLinearLayout";
    public ComponentActivity activity;

    public BaseLinearLayout(Context context) {
        super(context);
        initCommon(context, null);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCommon(context, attrs);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCommon(context, attrs);
    }

    /**
     * Subclass fields written by these hooks are set before the subclass constructor body runs. A
     * field initializer such as "= null" on them would erase the values afterwards.
     */
    public final void initCommon(Context context, AttributeSet attrs) {
        try {
            this.activity = (ComponentActivity) ActivityUtil.getActivity(context);
            this.logTag = getClass().getSimpleName();

            initView(attrs);
            onRefresh();
            onInitData();
            onInitListeners();
        } catch (Throwable t) {
            LogUtils.logError(logTag,"init Throwable:", t);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onRefresh();
    }

    public void initView(AttributeSet attrs){
        return;
    }

    public void onInitData(){
        return;
    }

    public void onInitListeners(){
        return;
    }

    public void onRefresh(){
        return;
    }

}
