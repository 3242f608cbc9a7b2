/*
 * Header built from the same top layout as DetailTopView, with a share icon on the right and a
 * title held as a plain string. setViewAlpha fades the title bar background and the tab row
 * together. From alpha 0.5 up it shows the stored title and the tabs; below that it clears the
 * title and hides the tabs. The right icon's click goes to shareListener if one is set.
 * getTopHeight adds the host activity's action bar height, and the other tab methods forward to
 * the tab view.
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
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.AppContextUtils;

import app.ui.listener.ViewClickListener;

import kotlin.Unit;

import res.DrawableIds;

import app.res4.LayoutRes2;

import app.post.listener.OnDetailTabListener;

import kotlin.jvm.functions.Function1;

import app.ui.binding.DetailTabBinding;

public class IntroduceTopView extends LinearLayout {

    public DetailTabBinding binding;
    public ViewClickListener shareListener;
    public Activity activity;
    /**
     * setTitle only stores the value, so a new title shows on the next setViewAlpha call with
     * alpha of 0.5 or more.
     */
    public String title = "";

    public IntroduceTopView(Context context) {
        super(context);
        initView(context);
    }

    public IntroduceTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IntroduceTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , LayoutRes2.base_detail_view_top, this, true);
        binding.titleView.getHouseToolbar().setRightIconId(DrawableIds.base_share);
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
        // Clamps alpha to 0..1, and values above 0.95 snap to 1, so 0.96 becomes 1. The title and
        // the tabs share one 0.5 threshold, so at 0.6 both show.
        if (alpha > 0.95) {
            alpha = 1;
        } else if (alpha < 0) {
            alpha = 0;
        }
        binding.titleView.setViewAlpha(alpha);
        binding.tabView.setAlpha(alpha);
        // This local empty string shadows the field, so the stored title is read as this.title.
        String title = "";
        if (alpha < 0.5) {
            binding.titleView.setTitleContent(title);
            binding.tabView.setVisibility(GONE);
        } else {
            binding.titleView.setTitleContent(this.title);
            binding.tabView.setVisibility(VISIBLE);
        }
    }

    public final void bindToolbarListener() {
        binding.titleView.getHouseToolbar().setRightClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // shareListener is read at click time; without it, a tap does nothing.
                if (shareListener != null) {
                    shareListener.onClick(view);
                }
                return null;
            }
        });
    }

    public void setTabViewTabListener(OnDetailTabListener listener) {
        binding.tabView.setTabListener(listener);
    }

    public void setTabViewCurrentPosition(int index) {
        // Restyles the tabs without calling the tab listener.
        binding.tabView.setCurrentPosition(index);
    }

    public void setTabViewStatus(int status) {
        binding.tabView.setDetailTabViewStatus(status);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTabTitles(String titleProduct, String titleMatching, String titleRecommend) {
        // Passed on in product, matching, recommend order; the tab view does not reorder them.
        binding.tabView.setTabTitles(titleProduct, titleMatching, titleRecommend);
    }
}
