/*
 * Hosts the detail screen for a product or a series. initData puts the "id" and "shareId" extras
 * into ProductDetailViewModel and starts the first load, then the observers decide which fragment
 * fills DetailViewId.frameLayout. Item type 2 shows a ProductDetailFragment and any other type a
 * SeriesDetailFragment; a fragment of the current type is updated in place, not replaced. initView
 * keeps the binding's two status views in statusView2 and messageView; the fallback observer uses
 * messageView without a null check, so initView must have run before a fallback arrives. A view
 * event is sent once per page, and a browse duration is reported on each pause once a detail has
 * loaded.
 */
package com.welvodor.calvovan.detail.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import dagger.hilt.android.AndroidEntryPoint;

import app.res.style.ColorIds;
import app.res4.DrawableIds;
import app.res4.StringRes2;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;

import app.databinding6.DetailTitleBinding;

import app.statusbar.BarConfig;

import app.detail.ProductDetailViewModel;
import app.detail.fragment.ProductDetailFragment;
import app.detail.fragment.SeriesDetailFragment;

import detail.DetailActivityBase;

/**
 * 产品详情页面
 */
@Route(path = "/module_detail/detail")
@AndroidEntryPoint
public class DetailActivity
        extends DetailActivityBase<ProductDetailViewModel, DetailTitleBinding> {
    /**
     * 产品详情
     */
    public ProductDetailFragment productFragment = null;
    /**
     * 系列详情
     */

    public SeriesDetailFragment seriesFragment = null;
    /**
     * 状态切换VIew
     */
    public StatusView statusView2;
    /**
     * 商品下架等提示
     */
    public StatusView messageView;
    /**
     * When the page was last shown; the browse duration runs from here to onPause.
     */
    public long browseStartTime;

    @Override
    public int getLayoutId() {
        return DetailLayout.detail_act_detail;
    }

    /**
     * Cleared after the first detail delivery, so the view event below is sent once even when
     * later deliveries, such as a series' products, arrive.
     */
    public boolean statsPending=true;
    @Override
    public Class<ProductDetailViewModel> getViewModelClass() {
        return ProductDetailViewModel.class;
    }

    /**
     * Sets a white navigation bar with dark status-bar text and dark navigation icons.
     */
    private void  initStatusBar(){
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public BarConfig getBarConfig() {
        // The returned config applies the bar styling only when the base class runs it.
        return () -> initStatusBar();
    }

    @Override
    public void onRetry() {
        // The base retry runs first, then the showLoading override below puts both status views
        // into loading.
        super.onRetry();
        showLoading();
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        // A missing extra leaves the view model's id unchanged; an extra that is present but has
        // no string value is passed on as null.
        if (intent != null && intent.hasExtra("id")) {
            String id = intent.getStringExtra("id");
            getViewModel().setProductId(id);
        }
        if (intent != null && intent.hasExtra("shareId")) {
            String shareId = intent.getStringExtra("shareId");
            getViewModel().setShareId(shareId);
        }
        // The first load, as a retry does it (loading shown on both status views).
        onRetry();
    }


    // 页面和数据观察者绑定
    @Override
    public void observeViewModel() {
        super.observeViewModel();
        //失败数据
        getViewModel().getFallbackDetail().observe(this, new Observer<DetailEntity>() {
            @Override
            public void onChanged(DetailEntity detailEntity) {
                // A null fallback is ignored.
                if (detailEntity == null) {
                    return;
                }
                // The failed detail's message replaces the off-shelf text set in initView, and the
                // right-side view of whichever fragment exists is hidden.
                messageView.setEmptyText(detailEntity.getMessage());
                if(productFragment != null){
                    productFragment.setRightViewVisible(false);
                }
                if(seriesFragment != null){
                    seriesFragment.setRightViewVisible(false);
                }
            }
        });
        //返回全部数据
        getViewModel().getDetailData().observe(this, new Observer<DetailEntity>() {
            @Override
            public void onChanged(DetailEntity detailEntity) {
                // 更新UI
                binding.titleView.setVisibility(View.GONE);
                // Hides the title bar and the top status view once a detail arrives; the title bar
                // comes back when a state code is posted.
                binding.statusView.setStatus(StatusType.STATUS_GONE);
                int itemType = detailEntity.getItemType();
                if (itemType == 2) {
                    // The fragment is created and committed when none is current, dropping the other
                    // type's fragment it replaces. Later deliveries of the same type update the
                    // existing instance through onDetailLoaded instead of replacing it again.
                    if (productFragment == null) {
                        productFragment = new ProductDetailFragment(detailEntity);
                        // Clearing the other reference stops the fallback observer from reaching a
                        // fragment that has just been replaced.
                        seriesFragment = null;
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(DetailViewId.frameLayout, productFragment)
                                .commitAllowingStateLoss();
                    } else {
                        productFragment.onDetailLoaded(detailEntity);
                    }
                } else {
                    if (seriesFragment == null) {
                        seriesFragment = new SeriesDetailFragment(detailEntity);
                        productFragment = null;
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(DetailViewId.frameLayout, seriesFragment)
                                .commitAllowingStateLoss();
                    } else {
                        // The series page builds its product list when the detail is published;
                        // the series' products come with this later delivery.
                        seriesFragment.publishDetailEntity(detailEntity);
                    }
                }
                // The event name comes from the detail's title entity. The type split matches the
                // fragment choice above, so only type 2 counts as a product view.
                if(statsPending){                        if (itemType == 2) {
                        CalvoVanStatistics.eventDetailProduct(detailEntity.getDetailTitleEntity().getName());
                    } else {
                        CalvoVanStatistics.eventDetailSeries(detailEntity.getDetailTitleEntity().getName());
                    }

                }
                // Set outside the if, so it stays false after the first delivery of any type.
                statsPending=false;
            }
        });
        //状态码
        getViewModel().getStateCode().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                if (code == null) {
                    return;
                }
                // 产品状态切换后页面样式调整
                binding.titleView.setVisibility(View.VISIBLE);
                // A state code restyles the page: the title bar comes back and a white background
                // is set behind the message view.
                binding.listStatusView.setBackgroundResource(ColorIds.common_white);
            }
        });
        //二次加载
        getViewModel().getSecondaryDetail().observe(this, new Observer<DetailEntity>() {
            @Override
            public void onChanged(DetailEntity detailEntity) {
                // A secondary entity starts a second load chosen by type. The top status view
                // shows loading until the full detail arrives through getDetailData, whose
                // observer sets it gone.
                binding.statusView.setStatus(StatusType.STATUS_LOADING);
                if (detailEntity.getItemType() == 2) {
                    getViewModel().loadProductDetail(detailEntity);
                } else {
                    getViewModel().loadSeriesDetail(detailEntity);
                }
            }
        });

        //页面状态
        getViewModel().getStatus().observe(this, new Observer<StatusType>() {
            @Override
            public void onChanged(StatusType statusType) {
                // Status updates that arrive before initView has set statusView2 are dropped.
                if(statusView2 == null){
                    return;
                }
                statusView2.setStatus(statusType);
            }
        });

    }

    /**
     * 初始化布局
     */
    @Override
    public void initView() {
        super.initView();
        statusView2 = binding.statusView;
        messageView = binding.listStatusView;
        // The page's status view (StatusPageFragment's): the view model's error and empty states
        // (a detail it can't show, a product taken off the shelf) and the retry go to this view.
        statusView = messageView;
        messageView.setEmptyImage(DrawableIds.base_status_empty_products);
        messageView.setEmptyText(getString(StringRes2.base_product_undercarriage));
    }

    @Override
    public void showLoading() {
        // Full-screen loading goes on the message view and inline loading on the top view, before
        // the base class shows its own loading state.
        binding.listStatusView.setStatus(StatusType.STATUS_LOADING_FULL_SCREEN);
        binding.statusView.setStatus(StatusType.STATUS_LOADING);
        super.showLoading();
    }

    @Override
    public void showNoNet() {
        // After the base class's handling, the message view shows the no-network state and the top
        // view is hidden.
        super.showNoNet();
        binding.listStatusView.setStatus(StatusType.STATUS_NO_NET);
        binding.statusView.setStatus(StatusType.STATUS_GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume, so each pause reports only the time since the latest resume.
        browseStartTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        //统计点
        DetailEntity value = getViewModel().getDetailData().getValue();
        if(value != null) {
            if(value.getItemType() == 1) {
                CalvoVanStatistics.eventSeriesDetailBrowseDuration(browseStartTime);
            }else{
                CalvoVanStatistics.eventProductDetailBrowseDuration(browseStartTime);
            }
        }
    }
}
