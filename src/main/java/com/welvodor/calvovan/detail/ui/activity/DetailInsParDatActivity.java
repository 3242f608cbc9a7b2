/*
 * Shows a detail screen for a DetailTitleEntity taken from the launching intent, with up to three
 * tabs (instructions, parameters, data) in a non-swipeable ViewPager2 linked to a TabLayout.
 * initData reads the entity, publishes it to a shared static and hands it to the view model;
 * initTabs builds the tabs from the entity's flags and closes the screen if no entity was read. A
 * contrast button and count badge are shown only while the parameters tab is selected. The count
 * is reloaded on every resume and on a "get_pk_msg" EventBus event, and arrives through the view
 * model observer set in initListeners.
 */
package com.welvodor.calvovan.detail.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.calvovan.base.bridge.constant.StatisticsBridgeConstant;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.TabEntity;
import com.welvodor.calvovan.base.bridge.utils.PkJumpUtil;
import com.welvodor.calvovan.base.bus.BaseEvent;
import com.welvodor.calvovan.base.ui.adapter.BaseFragmentsAdapter;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.CutoutUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.DeviceInfo;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.ScreenUtils;
import com.welvodor.calvovan.detail.ui.fragment.DetailDataFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.detail.ids.DetailString;
import app.detail.ids.DetailLayout;
import app.databinding6.ContrastTabBinding;

import app.ui.util.BadgeUtils;
import app.statusbar.BarConfig;
import app.detail.fragment.DetailInstructionsFragment;
import app.detail.fragment.DetailParamsFragment;

import detail.DetailInsParDatActivityBase;

import app.detail.PkMessageViewModel;

@Route(path = "/module_detail/detailInsParDat")
@AndroidEntryPoint
public class DetailInsParDatActivity extends DetailInsParDatActivityBase<PkMessageViewModel, ContrastTabBinding> {
    /**
     * Tab titles in the same order as the fragment list built in initTabs, since configureTab
     * looks titles up by pager position.
     */
    public final List<TabEntity> tabEntities = new ArrayList<>();

    /**
     * Kept in a field so onDestroy can unregister the same callback instance.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Index of the tab styled as selected; onPageSelected reads it to reset that tab before
     * overwriting it with the new position.
     */
    public int currentTab = 0;

    /**
     * Count from the latest pk message; any value below 1 keeps the badge hidden.
     */
    public int pkCount = 0;

    public DetailTitleEntity titleEntity = null;

    /**
     * True only while the selected tab's title equals the parameter string; updatePkBadge uses it
     * to keep the badge hidden on other tabs.
     */
    public boolean parameterSelected = false;

    @Override
    public int getLayoutId() {
        return DetailLayout.detail_act_ins_par_dat;
    }

    @Override
    public Class<PkMessageViewModel> getViewModelClass() {
        return PkMessageViewModel.class;
    }

    @Override
    public BarConfig getStatusBarInitializer() {
        return this::initImmersionBar;
    }

    /**
     * 状态栏处理
     */
    private void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initData() {
        super.initData();

        // Any failure while reading the extra is logged and leaves titleEntity null, so initTabs
        // will finish the activity.
        try {
            Intent intent = getIntent();
            if (intent != null && intent.hasExtra("detailTitleEntity")) {
                // From API 33 the typed overload is used; older versions fall back to the untyped
                // one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    titleEntity = intent.getParcelableExtra("detailTitleEntity", DetailTitleEntity.class);
                } else {
                    titleEntity = intent.getParcelableExtra("detailTitleEntity");
                }
                StatisticsBridgeConstant.sDetailTitleEntity = titleEntity;
            }
        } catch (Throwable throwable) {
            LogUtils.error(throwable);
        }

        // Called even when titleEntity is still null.
        getViewModel().setPkTitle(titleEntity);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        binding.backView.setOnClickListener(v -> finish());

        // One listener is shared by the icon and the badge, and it does nothing while titleEntity
        // is null.
        View.OnClickListener contrastOnClickListener = v -> {
            LogUtils.info(logTag, "Contrast onClick");
            if (titleEntity != null) {
                PkJumpUtil.INSTANCE.jumpPkActivity(titleEntity.getPkClassId(), titleEntity);
            }
        };

        binding.contrastView.setOnClickListener(contrastOnClickListener);
        binding.contrastNumView.setOnClickListener(contrastOnClickListener);

        getViewModel().getPkMessage().observe(this, pkMsgDataRes -> {
            pkCount = BooleanUtils.safeInt(pkMsgDataRes.getCount());
            updatePkBadge();
        });
    }

    /**
     * 参数 说明 数据 ViewPager Adapter
     */
    @Override
    public void initTabs() {
        super.initTabs();
        // Registering before the early return keeps onDestroy's unconditional unregister matched
        // with a registration.
        EventBus.getDefault().register(this);

        if (titleEntity == null) {
            finish();
            return;
        }

        // 对齐状态栏
        binding.tabLayoutContainer.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);

        // Fragments and tabEntities are appended in step, so index i of each refers to the same
        // tab; e.g. with instructions hidden, the parameter tab (id "1") sits at index 0.
        List<Fragment> fragments = new ArrayList<>();

        if (titleEntity.isInstructionsShow()) {
            tabEntities.add(new TabEntity("0", getString(DetailString.detail_teaching_video)));
            fragments.add(new DetailInstructionsFragment());
        }

        if (titleEntity.isParameterShow()) {
            tabEntities.add(new TabEntity("1", getString(DetailString.detail_parameter)));
            fragments.add(new DetailParamsFragment());
        }

        if (titleEntity.isDocumentShow()) {
            tabEntities.add(new TabEntity("2", getString(DetailString.detail_data)));
            fragments.add(DetailDataFragment.newInstance(titleEntity.getId(), BooleanUtils.safeString(titleEntity.getName()), titleEntity.getItemType() == 1, titleEntity.getDocCategoryId()));
        }

        // 处理跳转到tab页的情况
        currentTab = titleEntity.getDetailClickPosition();
        // Falls back to the first tab when the requested position is out of range; e.g. position 2
        // with only two visible tabs becomes 0.
        if (currentTab < 0 || currentTab >= tabEntities.size()) {
            currentTab = 0;
        }

        BaseFragmentsAdapter pagerAdapter = new BaseFragmentsAdapter(getSupportFragmentManager(), getLifecycle());
        pagerAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(pagerAdapter);


        // The mediator calls configureTab once per pager position to build each tab's custom view.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::configureTab).attach();

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int pos) {
                super.onPageSelected(pos);

                // currentTab still holds the old position here, because it is only updated at the
                // end of this method.
                View previousCustomView = binding.tabLayout.getTabAt(currentTab).getCustomView();
                TextView tvPrevious = previousCustomView.findViewById(ViewIds.tvw_tab);

                tvPrevious.setTextSize(16.0F);
                tvPrevious.setTypeface(Typeface.DEFAULT);
                previousCustomView.findViewById(ViewIds.ivw_img).setVisibility(View.GONE);

                View customView = binding.tabLayout.getTabAt(pos).getCustomView();
                TextView tv = customView.findViewById(ViewIds.tvw_tab);
                tv.setTextSize(18.0F);
                tv.setTypeface(Typeface.DEFAULT_BOLD);

                ImageView imageView = customView.findViewById(ViewIds.ivw_img);

                // The tab indicator image is hidden when only one page exists.
                if (fragments.size() == 1) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                }


                // The tab is identified by its displayed title, not its TabEntity id, so the pk
                // views follow the parameter tab wherever it lands.
                if (TextUtils.equals(getString(DetailString.detail_parameter), tv.getText())) {
                    parameterSelected = true;
                    setPkViewsVisibility(View.VISIBLE);
                } else {
                    parameterSelected = false;
                    setPkViewsVisibility(View.GONE);
                }

                currentTab = pos;
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Swiping is disabled; pages change only through tab taps or setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);

        // Jumps without animation to the clamped starting tab.
        binding.viewPager.setCurrentItem(currentTab, false);
    }

    /**
     * Inflates the shared tab layout into each tab and sets its title from tabEntities at the same
     * position.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        tab.setCustomView(LayoutRes2.base_tab_layout_tag);
        TextView tvTab = tab.getCustomView().findViewById(ViewIds.tvw_tab);
        tvTab.setText(tabEntities.get(position).getTitle());
    }

    @Override
    public void onScreenConfigChanged(Configuration newConfig) {
        super.onScreenConfigChanged(newConfig);
        // Landscape keeps status-bar padding, shows the contrast container and leaves full screen;
        // portrait pads 44dp on the left only when a display cutout exists, hides the container
        // and goes full screen.
        if (DeviceInfo.isLandscape(newConfig)) {
            binding.tabLayoutContainer.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
            binding.contrastContainer.setVisibility(View.VISIBLE);
            ScreenUtils.setFullScreen(false, this);
        } else {
            if (CutoutUtils.hasCutout(this, getWindow().getDecorView().getRootWindowInsets())) {
                binding.tabLayoutContainer.setPadding(DensityUtils.dpToPx(44.0F), 0, 0, 0);
            } else {
                binding.tabLayoutContainer.setPadding(0, 0, 0, 0);
            }

            binding.contrastContainer.setVisibility(View.GONE);
            ScreenUtils.setFullScreen(true, this);
        }
    }

    /**
     * Always refreshes the badge text but can only hide the badge; making it visible is left to
     * setPkViewsVisibility.
     */
    public final void updatePkBadge() {
        BadgeUtils.setBadgeText(binding.contrastNumView, pkCount + "");
        if (!parameterSelected) {
            binding.contrastNumView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the visibility to both views, then forces the badge hidden when pkCount is below 1;
     * e.g. VISIBLE with pkCount 0 shows the icon without a badge.
     */
    public final void setPkViewsVisibility(int visibility) {
        binding.contrastView.setVisibility(visibility);
        binding.contrastNumView.setVisibility(visibility);
        if (pkCount < 1) {
            binding.contrastNumView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back in landscape closes the screen; otherwise it only requests portrait and does not
        // call super, so the activity stays open.
        if (DeviceInfo.isLandscape(getResources().getConfiguration())) {
            finish();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the page callback registered in initTabs.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        EventBus.getDefault().unregister(this);
        // Clears the shared entity so it does not outlive this screen.
        StatisticsBridgeConstant.sDetailTitleEntity = null;
    }

    @Override
    public void onPause() {
        // Orientation is reset to portrait before the activity pauses.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result reaches pkCount through the observer registered in initListeners.
        getViewModel().loadPkMessage();
        Intent intent = getIntent();
        // Republishes the entity to the shared static on every resume, read again from the intent
        // rather than from titleEntity.
        if (intent != null && intent.hasExtra("detailTitleEntity")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                StatisticsBridgeConstant.sDetailTitleEntity = intent.getParcelableExtra("detailTitleEntity", DetailTitleEntity.class);
            } else {
                StatisticsBridgeConstant.sDetailTitleEntity = intent.getParcelableExtra("detailTitleEntity");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveNetworkStatusChanged(BaseEvent event) {
        if (event == null) {
            return;
        }

        // Only the "get_pk_msg" key triggers a reload; all other events are ignored.
        if (TextUtils.equals(event.getKey(), "get_pk_msg")) {
            getViewModel().loadPkMessage();
        }
    }
}
