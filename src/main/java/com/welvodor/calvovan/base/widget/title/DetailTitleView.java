package com.welvodor.calvovan.base.widget.title;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.calvovan.base.widget.HouseToolbar;

import app.res4.LayoutRes2;

import kotlin.jvm.functions.Function1;

import app.ui.binding.TitleBarBinding;

public class DetailTitleView extends RelativeLayout {

    public TitleBarBinding binding;

    public DetailTitleView(Context context) {
        super(context);
        initView(context);
    }

    public DetailTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DetailTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , LayoutRes2.base_detail_view_title, this, true);
        // The inflated title bar's height is replaced by the value ImmersionBar.getStatusBarHeight returns for this context.
        ViewGroup.LayoutParams layoutParams = binding.titleBar.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(getContext());
        binding.titleBar.setLayoutParams(layoutParams);
        updateStyle();
        bindListeners();
    }

    public void updateStyle() {

    }

    public final void bindListeners() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateStyle();
    }

    public HouseToolbar getHouseToolbar() {
        return binding.toolbar;
    }

    /**
     * Returns the toolbar's right view, the same one setRightIcon and setRightClickListener act
     * on.
     */
    public TextView getRightView() {
        return binding.toolbar.getRightView();
    }

    /**
     * 点击右侧图标点击事件
     */
    public void setRightClickListener(Function1 clickListener) {
        binding.toolbar.setRightClickListener(clickListener);
    }

    /**
     * 设置右侧图标
     */
    public void setRightIcon(int iconId) {
        binding.toolbar.setRightIconId(iconId);
    }

    /**
     * 设置标题
     */
    public void setTitleContent(String title) {
        binding.toolbar.setTitleContent(title);
    }

    /**
     * The background is resized to this view's current height on every call, so before layout it
     * gets height 0. Alpha is used as given, and the background is made visible even at alpha 0.
     */
    public void setViewAlpha(float alpha) {
        ViewGroup.LayoutParams layoutParams = binding.titleBg.getLayoutParams();
        layoutParams.height = getHeight();
        binding.titleBg.setLayoutParams(layoutParams);
        binding.titleBg.setAlpha(alpha);
        binding.titleBg.setVisibility(VISIBLE);
    }
}
