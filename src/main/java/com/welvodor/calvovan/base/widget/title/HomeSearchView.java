package com.welvodor.calvovan.base.widget.title;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.ClickUtils;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import style.DrawableIds;

import app.res4.LayoutRes2;

import app.ui.binding.TitleBarBinding2;

public class HomeSearchView extends LinearLayout {

    public TitleBarBinding2 binding;

    public String from;

    public HomeSearchView(Context context) {
        super(context);
        initView(context);
    }

    public HomeSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , LayoutRes2.base_home_search_view, this, true);
        // The divider height is set to the value ImmersionBar.getStatusBarHeight returns for this context.
        ViewGroup.LayoutParams layoutParams = binding.divider.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(getContext());
        binding.divider.setLayoutParams(layoutParams);
        // Glide.with(this) ties the icon load to this view's lifecycle.
        Glide.with(this).asGif().load(DrawableIds.base_ic_customer_service).into(binding.leftIcon);
        updateStyle();
        bindListeners();
    }

    public void updateStyle() {

    }

    public final void bindListeners() {
        // A tap anywhere on the view opens search with the current value of from, so from must be
        // set before the user taps.
        setOnClickListener(v -> onSearchViewClick(this, v));
        binding.centerIcon.setOnClickListener(HomeSearchView::onScanClick);
        // Opens the customer service page and records a statistics event with a fixed source
        // label.
        ClickUtils.setOnClickListener(binding.leftIcon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                CommonJumpUtil.jumpCustomerServiceH5Activity();
                CalvoVanStatistics.eventCustomerServeService("首页");
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateStyle();
    }

    public void setSearchBackgroundResource(int resId) {
        binding.container.setBackgroundResource(resId);
    }

    public void setTopVisibility(int visibility) {
        binding.divider.setVisibility(visibility);
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setCustomerServiceVisibility(int visibility) {
        binding.leftIcon.setVisibility(visibility);
    }

    private void onSearchClick(View v) {
        CommonJumpUtil.jumpSearchActivity(from);
    }

    /**
     * Static so the lambda routes through the click injector (with a null listener) before opening
     * search.
     */
    public static void onSearchViewClick(HomeSearchView thiz, View v) {
        ViewClickInjector.viewOnClick(null, v);
        thiz.onSearchClick(v);
        UtilsInjector.log("[GenerateDynamicMethod]", "lambda$initListener$0$GIO0");
    }

    /**
     * Used as a method reference for the center icon: reports the click, then opens the scan
     * screen.
     */
    public static void onScanClick(View v) {
        ViewClickInjector.viewOnClick(null, v);
        CommonJumpUtil.jumpScanActivity();
    }
}
