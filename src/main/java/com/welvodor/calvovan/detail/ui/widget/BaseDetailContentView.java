/*
 * Base LinearLayout for detail content widgets, where every constructor runs the same setup. Setup
 * finds the hosting FragmentActivity, sets the log tag to the concrete subclass name, then calls
 * the overridable hooks initView, refreshLayout, initData and initListeners in that order. Any
 * Throwable thrown during setup is logged and swallowed, so a failing hook leaves the view partly
 * set up instead of crashing. refreshLayout runs again on every configuration change, and the view
 * model arrives later through setFragmentNetVm.
 */
package com.welvodor.calvovan.detail.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.LogUtils;

import app.detail.PkDetailViewModel;

public class BaseDetailContentView extends LinearLayout
{
    public PkDetailViewModel fragmentNetVm;
    public String tag = "BaseDetailContentView";
    public FragmentActivity activity;
    public BaseDetailContentView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }
    public BaseDetailContentView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }
    public BaseDetailContentView(Context context){
        super(context);
        init(context);
    }

    private void init(Context context){
        try{
            // The hooks run from the superclass constructor, before subclass field initializers.
            // Subclass fields set in their declarations are still unset inside the hooks, and
            // fragmentNetVm is still null.
            activity = (FragmentActivity) AppContextUtils.getActivity(context);
            tag = getClass().getSimpleName();
            initView();
            refreshLayout();
            initData();
            initListeners();
        }catch (Throwable throwable){
            LogUtils.i(tag,"init Throwable:",throwable);
        }
    }


    public void initListeners() {

    }

    public void initData() {

    }

    public void initView() {

    }
    public void refreshLayout() {

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshLayout();
    }

    public PkDetailViewModel getFragmentNetVm() {
        return fragmentNetVm;
    }

    public void setFragmentNetVm(PkDetailViewModel fragmentNetVm) {
        this.fragmentNetVm = fragmentNetVm;
    }
}
