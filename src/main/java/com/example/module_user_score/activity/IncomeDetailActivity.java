/*
 * Shows income or expense records in a paged list, switched by two tabs. initData() creates one
 * IncomeRequestEntity, sets it to income and hands it to the view model before loading. Each tab
 * selection changes the operation on that same object and reloads. The view model's first-page
 * LiveData replaces the adapter's rows and toggles both the empty view and the title bar's gift
 * link, while the next-page LiveData appends. Refresh and load-more gestures are forwarded to the
 * view model's refresh() and loadNextPage().
 */
package com.example.module_user_score.activity;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.IdRes2;
import app.resources.LayoutRes2;
import app.res.style.ColorIds;
import app.level.ui.IncomeDetailAdapter;
import app.statusbar.BarConfig;
import app.statusbar.ViewStatusBar;
import app.score.IncomeViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.post.entity.IncomeDetailEntity;
import com.welvodor.calvovan.base.bridge.post.entity.IncomeRequestEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.ListUtils;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

import base.BaseListActivity;

import calvovan.level.binding.IncomeDetailActivityBinding;

/**
 * 收支明细
 */
@AndroidEntryPoint
@Route(path = "/module_user_score/incomeDetail")
public class IncomeDetailActivity extends BaseListActivity<IncomeViewModel, IncomeDetailActivityBinding> {

    private IncomeDetailAdapter adapter;
    /**
     * Created in initData() and null until then. The tab listener ignores selections while it is
     * null.
     */
    private IncomeRequestEntity requestEntity;

    @Override
    public void initData() {
        super.initData();
        requestEntity = new IncomeRequestEntity();
        // 1: income, 2: expense
        requestEntity.setOperation(1);
        getViewModel().setRequest(requestEntity);

        loadData();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        binding.titleBar.setRightClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View o) {
                // Opens the gift order web page at the URL the view model supplies, with a fixed
                // page title.
                CommonJumpUtil.jumpGiftH5Activity("示例应用", getViewModel().getGiftOrderListUrl());
                return null;
            }
        });
        getViewModel().getIncomeList().observe(this, new Observer<List<IncomeDetailEntity>>() {
            @Override
            public void onChanged(List<IncomeDetailEntity> gradeDetailChangeEntities) {
                // The gift link is shown only when getGiftOpen() returns exactly 1. The check
                // repeats on every first-page result, so visibility follows the latest value.
                if (getViewModel().getGiftOpen() == 1) {
                    binding.titleBar.getRightView().setVisibility(View.VISIBLE);
                } else {
                    binding.titleBar.getRightView().setVisibility(View.GONE);
                }
                // An empty result hides the list and shows the empty view. The adapter's previous
                // rows are not cleared, only hidden.
                if (ListUtils.isEmpty(gradeDetailChangeEntities)) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
                adapter.setList(gradeDetailChangeEntities);
            }
        });

        getViewModel().getMoreIncomeList().observe(this, new Observer<List<IncomeDetailEntity>>() {
            @Override
            public void onChanged(List<IncomeDetailEntity> moreGradeDetailChangeEntities) {
                // An empty further page changes nothing on screen.
                if (ListUtils.isEmpty(moreGradeDetailChangeEntities)) {
                    return;
                }
                adapter.addData(moreGradeDetailChangeEntities);
            }
        });

    }


    @Override
    public void initView() {
        super.initView();
        // The gift link stays hidden until the first income list result decides its visibility.
        binding.titleBar.getRightView().setVisibility(View.GONE);
        refreshLayout = binding.refreshView;
        emptyView = binding.emptyView;
        initRefresh();
        // The tabs are added before the listener is attached, so the automatic selection of the
        // first added tab does not trigger a reload.
        initTabs();
        adapter = new IncomeDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getViewModel().refresh();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        getViewModel().loadNextPage();
    }

    public final void initTabs() {
        TabLayout.Tab tab = binding.tabLayout.newTab();
        tab.setText("收入");
        binding.tabLayout.addTab(tab);
        tab = binding.tabLayout.newTab();
        tab.setText("支出");
        binding.tabLayout.addTab(tab);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selection is reported to the GrowingIO autotrack SDK before any early
                // return, so every selection is tracked, even one that is then ignored.
                ViewClickInjector.tabLayoutOnTabSelected(this, tab);
                if (tab == null || requestEntity == null) {
                    return;
                }
                // Position 0 is the first tab added and maps to operation 1; any other position
                // maps to 2.
                if (tab.getPosition() == 0) {
                    requestEntity.setOperation(1);
                } else {
                    requestEntity.setOperation(2);
                }
                // Both of these steps run before reloadData(), so the newly chosen tab starts from
                // a reset refresh layout and a freshly posted state value.
                refreshLayout.resetNoMoreData();
                getViewModel().getStateLiveData().postValue(10);
                reloadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    @Nullable
    public BarConfig getBarConfig() {
        return new ViewStatusBar(IdRes2.toolbar, true, getColor(ColorIds.common_white), this);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.income_detail_activity;
    }

    @Override
    public Class<IncomeViewModel> getViewModelClass() {
        return IncomeViewModel.class;
    }

}
