/*
 * Hosts three HotPostFragment pages, each created with its own tag string, in a ViewPager2 linked
 * to a TabLayout through TabLayoutMediator. Swiping is disabled, so pages change through tab
 * selection. selectedTab is shared between the page callback, which restyles the previously
 * selected and newly selected tab views, and styleTab, which the mediator calls for every tab when
 * it attaches. An intent extra can open the screen on the third page. The toolbar title appears
 * only when the app bar is nearly collapsed, and each tab selection records a statistics event
 * except the first.
 */
package com.welvodor.calvovan.community.ui.activity;

import app.base.mvvm.BaseViewModel;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.calvovan.base.ui.adapter.BaseFragmentsAdapter;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import dagger.hilt.android.AndroidEntryPoint;

import app.res4.DrawableIds;
import app.res4.LayoutRes2;
import app.res4.ViewIds;
import community.LayoutIds;
import app.databinding3.HomeTabBinding;
import kotlin.jvm.functions.Function1;
import app.community.circle.HotPostFragment;
import app.community.inject.HotVelvaVanActivity;
import app.statusbar.BarConfig;
import app.res.style.ColorIds;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * 热帖榜单
 */
@AndroidEntryPoint
@Route(path = "/module_community/hotPost")
public class HotPostActivity extends HotVelvaVanActivity<BaseViewModel, HomeTabBinding> {

    /**
     * Index of the highlighted tab, starting at 0. styleTab reads it so tabs rebuilt on attach
     * highlight the current page.
     */
    public int selectedTab = 0;
    /**
     * Becomes non-null in the first setupTabs call and marks that the pager is already set up;
     * onDestroy unregisters it.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public TabLayoutMediator tabLayoutMediator;
    /**
     * When true, initView moves the pager to index 2 after the tabs are built.
     */
    public boolean showMonthTab;
    /**
     * 首次选中页面时跳过打点
     */
    public boolean skipNextTabSelected = true;


    @Override
    public int getLayoutId() {
        return LayoutIds.community_act_hot_post;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        if (getIntent() != null) {
            // Defaults to false when the extra is missing.
            showMonthTab = getIntent().getBooleanExtra("/module_community/hotPost_month", false);
        }
    }

    @Override
    public void observePageState() {
        super.observePageState();
        ((HomeTabBinding) binding).titleView.getHouseToolbar().setRightClickListener(new Function1<View, Unit>() {


            @Override
            public Unit invoke(View view) {
                return null;
            }

        });
        ((HomeTabBinding) binding).appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // verticalOffset is 0 when the app bar is expanded and becomes more negative as it
            // collapses. With a content height of 300, an offset of -295 gives 5, which is below
            // 10, so the title shows; an offset of -200 gives 100, so the title is blank.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                ((HomeTabBinding) binding).titleView.getHouseToolbar().
                        setTitleContent(verticalOffset + ((HomeTabBinding) binding).contentLayout.getHeight() < 10
                                ? "\u70ed\u5e16\u699c" : "");
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        ((HomeTabBinding) binding).titleView.getHouseToolbar().setTitleTextColorId(ColorIds.common_white);
        ((HomeTabBinding) binding).titleView.getHouseToolbar().setLeftTintColor(ColorIds.common_white);
        setupTabs();
        // Runs after setupTabs has set the adapter, so index 2 exists.
        if (showMonthTab) {
            ((HomeTabBinding) binding).viewPager.setCurrentItem(2);
        }

    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public BarConfig createBarConfig() {
        // BarConfig is supplied as a method reference, so setupImmersionBar runs whenever the base
        // class applies the bar config.
        return this::setupImmersionBar;
    }

    public final void setupTabs() {
        // If the tabs are already set up, detaching and reattaching the mediator rebuilds the tabs
        // through styleTab with the current selectedTab. The fragments and adapter are not
        // recreated.
        if (pageChangeCallback != null) {
            tabLayoutMediator.detach();
            tabLayoutMediator.attach();
            return;
        }


        // The title order must match the fragment order, because title.get(position) both labels
        // the tab and names the statistics event.
        ArrayList<String> title = new ArrayList<>();
        title.add("\u65e5\u699c");
        title.add("\u5468\u699c");
        title.add("\u6708\u699c");
        ArrayList<Fragment> fragments = new ArrayList<>();
        HotPostFragment fragmentDay = new HotPostFragment("HotPost_day");
        HotPostFragment fragmentWeek = new HotPostFragment("HotPost_week");
        HotPostFragment fragmentMonth = new HotPostFragment("HotPost_month");
        fragments.add(fragmentDay);
        fragments.add(fragmentWeek);
        fragments.add(fragmentMonth);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        BaseFragmentsAdapter adapter = new BaseFragmentsAdapter(supportFragmentManager,
                lifecycle);
        adapter.setFragments(fragments);
        ((HomeTabBinding) binding).viewPager.setOffscreenPageLimit(3);
        ((HomeTabBinding) binding).viewPager.setUserInputEnabled(false);
        ((HomeTabBinding) binding).viewPager.setAdapter(adapter);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Resets the tab at the old selectedTab to the plain style. This relies on
                // styleTab having given every tab a custom view.
                View oldView = ((HomeTabBinding) binding).tabLayout.getTabAt(selectedTab).getCustomView();
                View oldRlt = oldView.findViewById(ViewIds.rlt_content);
                TextView oldTxtTab = oldView.findViewById(ViewIds.tvw_tab);
                View oldVLine = oldView.findViewById(ViewIds.v_line);
                oldRlt.setBackground(null);
                oldTxtTab.setTextSize(14.0f);
                oldTxtTab.setTextColor(ContextCompat.getColor(HotPostActivity.this,
                        ColorIds.common_white));
                oldVLine.setVisibility(View.VISIBLE);


                View view = ((HomeTabBinding) binding).tabLayout.getTabAt(position).getCustomView();
                View rlt = view.findViewById(ViewIds.rlt_content);
                TextView txtTab = view.findViewById(ViewIds.tvw_tab);
                View vLine = view.findViewById(ViewIds.v_line);
                rlt.setBackgroundResource(DrawableIds.base_white_4dp_bg);
                txtTab.setTextSize(14.0f);
                txtTab.setTextColor(ContextCompat.getColor(HotPostActivity.this,
                        ColorIds.common_color_cf5000));
                vLine.setVisibility(View.GONE);
                // Updated before the skip check so the highlight tracking stays correct even for
                // the skipped first selection.
                selectedTab = position;
                if (skipNextTabSelected) {
                    skipNextTabSelected = false;
                    return;
                }
                if (CollectionUtils.isListEmpty(title)) {
                    return;
                }
                // Reports the title of the newly selected tab, taken from the same list that
                // labels the tabs.
                CalvoVanStatistics.eventHotPostTab(title.get(position));
            }
        };
        ((HomeTabBinding) binding).viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // The mediator calls styleTab for each position each time it attaches.
        tabLayoutMediator =
                new TabLayoutMediator(((HomeTabBinding) binding).tabLayout,
                        ((HomeTabBinding) binding).viewPager,
                        (tab, position) -> styleTab(title, tab, position));
        tabLayoutMediator.attach();
    }

    @Override
    public void onDestroy() {
        ((HomeTabBinding) binding).viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }


    private void styleTab(ArrayList<String> title, TabLayout.Tab tab,
                          int position) {
        // Every tab gets the plain style first: no background, white text and a visible line. Only
        // the tab at selectedTab is then switched to the highlighted style, which matches the
        // style onPageSelected applies.
        tab.setCustomView(LayoutRes2.base_tab_layout_tag_round);
        View view = tab.getCustomView();
        RelativeLayout rlt = view.findViewById(ViewIds.rlt_content);
        TextView txtTab = view.findViewById(ViewIds.tvw_tab);
        View vLine = view.findViewById(ViewIds.v_line);
        rlt.setBackground(null);
        txtTab.setText(title.get(position));
        txtTab.setTextSize(14.0f);
        txtTab.setTextColor(ContextCompat.getColor(this, ColorIds.common_white));
        vLine.setVisibility(View.VISIBLE);
        if (selectedTab == position) {
            rlt.setBackgroundResource(DrawableIds.base_white_4dp_bg);
            txtTab.setTextSize(14.0f);
            txtTab.setTextColor(ContextCompat.getColor(this,
                    ColorIds.common_color_cf5000));
            vLine.setVisibility(View.GONE);
        }
    }

    private void setupImmersionBar() {

        // Sets a white navigation bar with dark icons and light status-bar text.
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init();
    }
}
