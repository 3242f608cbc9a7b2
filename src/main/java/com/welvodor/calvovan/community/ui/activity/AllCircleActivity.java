/*
 * Lists circle categories as a vertical tab list beside a ViewPager2 that holds one
 * AllCircleFragment per category. initParams reads the select-mode flag and registers with
 * EventBus. initView builds the tab and page adapters, and observePageState wires tab clicks and
 * the category LiveData. Each category list delivered by the view model rebuilds both the tabs and
 * the pages. Tab clicks record currentPosition, which the EventBus handlers use to refresh the
 * visible page after list, join or member changes; onDestroy unregisters from the bus.
 */
package com.welvodor.calvovan.community.ui.activity;

import app.base.mvvm.StatusPageFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsClassificationEntity;
import com.welvodor.calvovan.base.bridge.event.JoinCircleEvent;
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent;
import com.welvodor.calvovan.base.bridge.event.post.MemberDeleteEvent;
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil;
import com.welvodor.calvovan.base.ui.adapter.BaseFragmentsAdapter;
import com.welvodor.calvovan.base.widget.status.StatusType;

import app.base.binding.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.res.style.DrawableIds;

import app.image.ClassificationAdapter;

import app.community.circle.AllCircleFragment;

import app.databinding3.HomeBindingBase;

import circle.viewmodel.CircleTypeViewModel;

import community.res.LayoutIds;

import app.statusbar.BarConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route path lets other modules open this screen through ARouter; a caller may add the boolean
 * extra isSelectCircle to open it in select mode.
 */
@Route(path = "/module_community/allCircle")
public class AllCircleActivity extends StatusPageFragment<CircleTypeViewModel, HomeBindingBase> {

    /**
     * Created in initView and given its click listener in observePageState, so initView must run
     * before observePageState or the listener call hits null.
     */
    public ClassificationAdapter tabAdapter;
    // 要展示的fragment集合
    public final List<BaseFragment> fragments = new ArrayList<>();

    // ViewPager2的数据适配器
    public BaseFragmentsAdapter fragmentAdapter;
    // 判断当前是否为选择态圈子
    public boolean isSelectMode;
    // 当前选中的tab位置
    public int currentPosition;

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.community_act_all_circle;
    }

    @Override
    public BarConfig createStatusBarConfig() {
        // A method reference serves as the BarConfig, so the ImmersionBar setup above runs
        // whenever this config is invoked.
        return this::setupStatusBar;
    }

    @Override
    public void initData() {
        super.initData();
        // The status view is switched to loading before onRetry is called, so the page shows
        // loading while the base class takes over.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        onRetry();
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy; the three @Subscribe methods
        // below receive events only while registered.
        EventBus.getDefault().register(this);
        // initView reads isSelectMode to choose the title and hide search, so this must run before
        // initView.
        judgeIsSelectCircle();
    }

    @Override
    public void observePageState() {
        super.observePageState();

        // Returning null satisfies the listener's return type; the right icon opens circle search.
        binding.detailTitleView.setRightClickListener(it -> {
            CommunityJumpUtil.jumpCircleSearchActivity();
            return null;
        });

        // tab切换监听
        tabAdapter.setListener((v, position, name) -> {
            // 点击的位置
            currentPosition = position;
            // Passing false jumps straight to the page without scrolling through the pages in
            // between, which matters with many categories.
            binding.viewPager.setCurrentItem(position, false);
        });

        // 圈子分类数据
        getViewModel().getCircleTypes().observe(this, this::handleCircleList);
    }

    private void judgeIsSelectCircle() {
        Intent intent = getIntent();
        if (null != intent && intent.hasExtra("isSelectCircle")) {
            isSelectMode = intent.getBooleanExtra("isSelectCircle", false);
        }
    }

    /**
     * 设置TabView
     */
    @Override
    public void initView() {
        super.initView();
        statusView = binding.statusView;

        // Select mode hides the search button and uses the "choose circle" title; otherwise the
        // title reads "all circles".
        if (isSelectMode) {
            binding.detailTitleView.getRightView().setVisibility(View.GONE);
            binding.detailTitleView.getHouseToolbar().setTitleContent("选择圈子");
        } else {
            binding.detailTitleView.getHouseToolbar().setTitleContent("全部圈子");
        }
        binding.detailTitleView.setRightIcon(DrawableIds.base_ic_search);

        // 设置适配器
        tabAdapter = new ClassificationAdapter();
        binding.recyclerView.setAdapter(tabAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 设置RecyclerView 布局
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // 预加载页面数
        binding.viewPager.setOffscreenPageLimit(20);
        // 构造适配器
        fragmentAdapter = new BaseFragmentsAdapter(getSupportFragmentManager(), getLifecycle());
        // 设置适配器
        binding.viewPager.setAdapter(fragmentAdapter);

        // Vertical orientation with user input disabled means pages change only through tab
        // clicks, never by swiping.
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // 禁止滑动
        binding.viewPager.setUserInputEnabled(false);
    }

    /**
     * Each delivery rebuilds every page: with categories A, B, C, three fragments are created in
     * that order, so tab index i always matches page index i. Expects a non-null list.
     */
    public final void handleCircleList(List<DetailInstructionsClassificationEntity> list) {
        // 设置TabView的数据
        tabAdapter.setList(list);

        // Cleared first so that a second delivery replaces the pages rather than appending to the
        // old ones.
        fragments.clear();
        for (DetailInstructionsClassificationEntity entity : list) {
            AllCircleFragment allCircleFragment = AllCircleFragment.newInstance(entity);
            fragments.add(allCircleFragment);
        }
        fragmentAdapter.setFragments(fragments);
        // 默认选中第一个
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    @Override
    public Class<CircleTypeViewModel> getViewModelClass() {
        return CircleTypeViewModel.class;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPostList(RefreshListEvent.COMMUNITY event) {
        // The three handlers share these guards: no event, no adapter yet, or a stale index (for
        // example currentPosition 3 with only 3 pages) makes them return without refreshing.
        if (null == event) {
            return;
        }

        if (null == fragmentAdapter) {
            return;
        }

        if (currentPosition >= fragmentAdapter.getItemCount()) {
            return;
        }

        // The instanceof check also rules out a null result, so only a real AllCircleFragment is
        // refreshed.
        if (fragmentAdapter.getFragment(currentPosition) instanceof AllCircleFragment) {
            ((AllCircleFragment) fragmentAdapter.getFragment(currentPosition)).refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void joinCircleEvent(JoinCircleEvent event) {
        if (null == event) {
            return;
        }

        if (null == fragmentAdapter) {
            return;
        }

        if (currentPosition >= fragmentAdapter.getItemCount()) {
            return;
        }

        // Both the first tab and the current tab are refreshed 1000 ms later; with the current tab
        // at 2, pages 0 and 2 reload, and with the current tab at 0, page 0 reloads twice.
        if (fragmentAdapter.getFragment(0) instanceof AllCircleFragment) {
            AllCircleFragment allCircleFragment = (AllCircleFragment) fragmentAdapter.getFragment(0);
            // A no-argument Handler uses the calling thread's looper; ThreadMode.MAIN makes that
            // the main thread, so refreshData runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //加入或退出圈子后，刷新第一个tab
                    allCircleFragment.refreshData();
                }
            }, 1000);
        }

        // The fragment is captured now, so the delayed refresh hits the page that was current when
        // the event arrived, even if the user switches tabs meanwhile.
        if (fragmentAdapter.getFragment(currentPosition) instanceof AllCircleFragment) {
            AllCircleFragment allCircleFragment = (AllCircleFragment) fragmentAdapter.getFragment(currentPosition);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //加入或退出圈子后，刷新当前tab
                    allCircleFragment.refreshData();
                }
            }, 1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberDeleteEvent(MemberDeleteEvent event) {
        if (null == event) {
            return;
        }

        if (null == fragmentAdapter) {
            return;
        }

        if (currentPosition >= fragmentAdapter.getItemCount()) {
            return;
        }

        // The refresh is deferred by 1000 ms, as in joinCircleEvent, and affects only the current
        // tab.
        if (fragmentAdapter.getFragment(currentPosition) instanceof AllCircleFragment) {
            AllCircleFragment allCircleFragment = (AllCircleFragment) fragmentAdapter.getFragment(currentPosition);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //刷新当前tab
                    allCircleFragment.refreshData();
                }
            }, 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding and calling into a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
