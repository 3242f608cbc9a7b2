/*
 * Builds a detail screen header from one inflated layout holding a DetailTitleView (titleView) and
 * a DetailTabView (tabView), which setViewAlpha fades together. The toolbar's right icon is set to
 * a more icon, and its click is routed to shareListener. The title shown at full opacity comes
 * from detailEntity, so setDetailEntity must come first or the title stays empty. The tab methods
 * forward to tabView, and getTopHeight adds the action bar height of the host activity found from
 * the context at construction.
 */
package com.welvodor.calvovan.base.widget.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.AppContextUtils;

import app.ui.listener.ViewClickListener;

import kotlin.Unit;

import style.DrawableIds;

import app.res4.LayoutRes2;

import app.post.listener.OnDetailTabListener;

import kotlin.jvm.functions.Function1;

import app.ui.binding.DetailTabBinding;

public class DetailTopView extends LinearLayout {

    public DetailTabBinding binding;
    public ViewClickListener shareListener;
    public DetailEntity detailEntity;
    public Activity activity;

    public DetailTopView(Context context) {
        super(context);
        initView(context);
    }

    public DetailTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DetailTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , LayoutRes2.base_detail_view_top, this, true);
        binding.titleView.getHouseToolbar().setRightIconId(DrawableIds.base_ic_more);
        // Looked up once here; getTopHeight checks whether it is destroyed on every call.
        activity = AppContextUtils.getActivity(getContext());
        updateStyle();
        bindToolbarListener();
    }

    public void updateStyle() {

    }

    /**
     * Own height, plus ImmersionBar.getActionBarHeight for the activity while that activity is not destroyed. Before layout
     * getHeight() returns 0.
     */
    public int getTopHeight() {
        int height = getHeight();
        if (AppContextUtils.isActivityDestroyed(activity)) {
            return height;
        } else {
            int actionBarHeight = ImmersionBar.getActionBarHeight(this.activity);
            LogUtils.i("getTopHeight height:" + height + ",actionBarHeight:" + actionBarHeight);
            return height + actionBarHeight;
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateStyle();
    }

    public void setShareListener(ViewClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setRightViewVisible(boolean visible) {
        if (visible) {
            binding.titleView.getHouseToolbar().getRightView().setVisibility(VISIBLE);
        } else {
            binding.titleView.getHouseToolbar().getRightView().setVisibility(GONE);
        }
    }

    public void setViewAlpha(float alpha) {
        // Clamps alpha to 0..1, and values above 0.95 snap to 1. So 0.97 becomes 1 and shows the
        // title, while 0.9 stays 0.9 and clears it.
        if (alpha > 0.95) {
            alpha = 1;
        } else if (alpha < 0) {
            alpha = 0;
        }
        binding.titleView.setViewAlpha(alpha);
        binding.tabView.setAlpha(alpha);
        // The title appears only at full opacity, but the tabs appear from 0.5 up. At 0.7 the tabs
        // are visible and the title is empty.
        if (alpha == 1) {
            // Falls back to an empty title when the entity or its title entity is missing.
            String title = detailEntity == null || detailEntity.getDetailTitleEntity() == null
                    ? "" : detailEntity.getDetailTitleEntity().getName();
            binding.titleView.setTitleContent(title);
        } else {
            binding.titleView.setTitleContent("");
        }
        if (alpha < 0.5) {
            binding.tabView.setVisibility(GONE);
        } else {
            binding.tabView.setVisibility(VISIBLE);
        }
    }

    public void setDetailEntity(DetailEntity detailEntity) {
        this.detailEntity = detailEntity;
    }

    public final void bindToolbarListener() {
        // shareListener is read at click time, so setShareListener may be called any time after
        // construction. Without it, a tap does nothing.
        binding.titleView.getHouseToolbar().setRightClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if (shareListener != null) {
                    shareListener.onClick(view);
                }
                return null;
            }
        });
    }

    public void setDetailTabViewTabListener(OnDetailTabListener listener) {
        binding.tabView.setTabListener(listener);
    }

    public void setDetailTabViewCurrentPosition(int index) {
        // Restyles the tabs without calling the tab listener, unlike a tap on a row.
        binding.tabView.setCurrentPosition(index);
    }

    public void setDetailTabViewStatus(int status) {
        binding.tabView.setDetailTabViewStatus(status);
    }

    public void setDetailType(int type) {
        binding.tabView.setDetailType(type);
    }
}
