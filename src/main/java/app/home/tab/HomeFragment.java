/*
 * Runs the home screen: a banner carousel, a marquee, a full-width ad image, a paged solution list
 * with a dot indicator, and a strip of top-category tabs bound to a non-swipeable ViewPager2 of
 * per-category pages. Content arrives through the view model's live data, which is observed in
 * observePageState; the category list rebuilds the pager titles and the tab mediator and reselects
 * the tab whose id matches mPrimaryClassId. The page-change callback keeps selectedIndex,
 * mPrimaryClassId and a static shared selected category in step, and the tab listener reports
 * statistics from that shared field. EventBus events switch tabs or force a reload; initView
 * registers for them and onDestroyView unregisters.
 */
package app.home.tab;

import app.base.mvvm.RefreshRecyclerFragment;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.DecodeFormat;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welvodor.calvovan.base.bridge.constant.StatisticsBridgeConstant;
import com.welvodor.calvovan.base.bridge.event.ChangeMainTabEvent;
import com.welvodor.calvovan.base.bridge.event.classify.RefreshMyPrimaryListEvent;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.home.entity.BannerEntity;
import com.welvodor.calvovan.base.bridge.home.entity.HomeConfigEntity;
import com.welvodor.calvovan.base.bridge.home.entity.HomeMarqueeEntity;
import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity;
import com.welvodor.calvovan.base.bridge.home.entity.TopCategoryEntity;
import com.welvodor.calvovan.base.bridge.home.entity.YunAdEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.utils.ClickUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.KeyValueStore;
import com.welvodor.calvovan.base.utils.ScreenUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.widget.dialog.classify.AllClassifyDialog;
import com.welvodor.calvovan.base.widget.dialog.classify.InterestedIndustryClassifyGhostFragment;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ScaleInTransformer;

import app.ui.util.BannerJumper;
import app.home.adapter.BannerImageAdapter;
import app.home.adapter.HomeTabPagerAdapter;
import app.home.adapter.SolutionPagerAdapter;
import app.home.databinding.HomeBaseBinding;
import app.home.viewmodel.HomeViewModel;
import app.res4.DrawableIds;
import app.res4.ViewIds;
import app.res4.LayoutRes2;
import app.baseres.BaseDrawables;
import app.base.res.HomeDrawables;
import app.base.res.HomeLayouts;
import app.image.BitmapCustomTarget;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.FlowPreview;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_home/HomeFragment")
public class HomeFragment extends RefreshRecyclerFragment<HomeViewModel, HomeBaseBinding> {

    /**
     * Id of the category whose tab should be selected the next time categories are bound. It
     * starts as "-1", is cleared to "" on refresh, and is updated by page selection and by refresh
     * events. A value that matches no id falls back to the first tab.
     */
    private String mPrimaryClassId = "-1";

    /**
     * Handed to the tab pager adapter so the per-category lists can reuse item views across pages;
     * the per-type caps are set in initView.
     */
    private RecyclerView.RecycledViewPool sharedRecycledViewPool;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private HomeTabPagerAdapter listFragmentsAdapter;
    private TabLayoutMediator tabLayoutMediator;

    private TopCategoryEntity tabEntity;
    /**
     * Index of the tab currently styled as selected. onPageSelected reads it to unstyle the old
     * tab before overwriting it.
     */
    private int selectedIndex = 0;
    /**
     * Categories with non-empty ids, in server order; positions here match pager pages and tabs
     * one to one.
     */
    private List<TopCategoryEntity> categories = new ArrayList<>();
    /**
     * Last non-empty banner list, kept so onConfigurationChanged can re-feed the carousel after
     * resizing it; null means the banner is hidden.
     */
    private List<BannerEntity> banners;
    private YunAdEntity yunAdEntity;
    /**
     * Held in a field so removeCallbacks in the layout listener matches the same instance that was
     * posted; a fresh method reference each time would never be removed.
     */
    private final Runnable mYunAdRunnable = this::requestYunAd;

    @Override
    public int getLayoutId() {
        return HomeLayouts.home_fra_main;
    }


    @Override
    public void initView() {
        super.initView();

        EventBus.getDefault().register(this);

        // Hands the status and refresh views to the base class so its loading, retry and refresh
        // handling drive these views.
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;

        binding.statusView.setFullScreenLoadingImage(HomeDrawables.home_load);
        binding.searchView.setCustomerServiceVisibility(View.VISIBLE);

        // 根据屏幕宽度按 343:148 的比例设置banner的宽度和高度
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        // Width is the screen minus 16dp on each side. For example, on a 1080px screen at density
        // 3 this gives 1080 - 96 = 984, and the height is 984 * 148 / 343 = 424 after integer
        // division.
        layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(16) * 2;
        layoutParams.height = layoutParams.width * 148 / 343;
        binding.banner.setLayoutParams(layoutParams);

        BannerImageAdapter bannerAdapter = new BannerImageAdapter();
        binding.banner.setIntercept(false);
        binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicator(new RectangleIndicator(getContext()))
                .setPageTransformer(new ScaleInTransformer());
        // A click opens the banner's link and records a banner statistics event with the banner
        // id.
        bannerAdapter.setOnBannerListener(new OnBannerListener<BannerEntity>() {
            @Override
            public void OnBannerClick(BannerEntity data, int position) {
                BannerJumper.jump(data.getLink(), data.getId());
                CalvoVanStatistics.eventHomeBanner(data.getId());
            }
        });

        sharedRecycledViewPool = new RecyclerView.RecycledViewPool();
        // Caps per view type 0 to 5. Types not listed keep the pool's default cap.
        sharedRecycledViewPool.setMaxRecycledViews(0, 20);
        sharedRecycledViewPool.setMaxRecycledViews(1, 5);
        sharedRecycledViewPool.setMaxRecycledViews(2, 5);
        sharedRecycledViewPool.setMaxRecycledViews(3, 30);
        sharedRecycledViewPool.setMaxRecycledViews(4, 10);
        sharedRecycledViewPool.setMaxRecycledViews(5, 5);

        mPrimaryClassId = "-1";
        // On page change, resets the previous tab (still at selectedIndex) to 16sp, normal weight
        // and hidden image, then styles the new tab at 18sp, bold, with the image shown.
        // selectedIndex is assigned last, because updating it earlier would make the first step
        // restyle the new tab instead of the old one.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                View view = binding.tabLayout.getTabAt(selectedIndex).getCustomView();
                TextView tvSelect = view.findViewById(ViewIds.tvw_tab);
                tvSelect.setTextSize(16f);
                tvSelect.setTypeface(Typeface.DEFAULT);
                ImageView imgSelect = view.findViewById(ViewIds.ivw_img);
                imgSelect.setVisibility(View.GONE);

                view = binding.tabLayout.getTabAt(position).getCustomView();
                tvSelect = view.findViewById(ViewIds.tvw_tab);
                tvSelect.setTextSize(18f);
                tvSelect.setTypeface(Typeface.DEFAULT_BOLD);
                imgSelect = view.findViewById(ViewIds.ivw_img);
                imgSelect.setVisibility(View.VISIBLE);

                // Published in a static field so the tab-selected listener and other modules can
                // read the current category; onDestroyView clears it.
                StatisticsBridgeConstant.sTopCategoryEntity = categories.get(position);
                tabEntity = categories.get(position);
                mPrimaryClassId = tabEntity.getId();
                selectedIndex = position;
            }
        };

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        listFragmentsAdapter = new HomeTabPagerAdapter(getChildFragmentManager(),
                getLifecycle(), sharedRecycledViewPool);
        listFragmentsAdapter.setListener(getViewModel());
        binding.viewPager.setAdapter(listFragmentsAdapter);
        // Swiping is off, so pages change only through tab taps or setCurrentItem calls from this
        // class.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOffscreenPageLimit(5); // 控制预加载,预加载范围选中item左右各5页
        binding.indicator.setSpacing(DensityUtils.dp2px(4));
        binding.indicator.setDrawableRes(BaseDrawables.base_ic_indicator_normal, BaseDrawables.base_ic_indicator_checked);
        binding.indicator.setSizes(DensityUtils.dp2px(4), DensityUtils.dp2px(4), DensityUtils.dp2px(12), DensityUtils.dp2px(4));
    }

    /**
     * Loads the ad image only if an ad has been received; with no ad it does nothing. The memory
     * cache is skipped while the disk cache keeps both source and result, and RGB_565 uses 2 bytes
     * per pixel instead of 4.
     */
    private void requestYunAd() {
        if (null != yunAdEntity) {
            com.bumptech.glide.Glide.with(this)
                    .asBitmap()
                    .placeholder(DrawableIds.base_default_banner)
                    .error(DrawableIds.base_default_banner)
                    .load(yunAdEntity.getImgUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565)
                    // 高度保持图片原始尺寸
                    .override(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(32), Integer.MIN_VALUE)
                    .into(new BitmapCustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            super.onResourceReady(resource, transition);
                            ViewGroup.LayoutParams layoutParams = binding.avatarImage.getLayoutParams();
                            // Scales the height to keep the bitmap's aspect ratio at the content
                            // width. For example, a 750x300 bitmap at width 984 gives 984 * 300 /
                            // 750 = 393.
                            int width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(32);
                            int height = width * resource.getHeight() / resource.getWidth();
                            layoutParams.width = width;
                            layoutParams.height = height;
                            binding.avatarImage.setLayoutParams(layoutParams);
                            binding.avatarImage.setImageBitmap(resource);
                        }
                    });
        }
    }

    private void showAllClassifyDialog() {
        LogUtils.log("showSelectClassificationDialog:" + new Exception().getMessage());
        new AllClassifyDialog(0).showSafely(getChildFragmentManager());
    }

    @Override
    public void onRetry() {
        // Switches to the full-screen loading state before the base retry starts, so the old
        // content is not shown while reloading.
        binding.statusView.setStatus(StatusType.STATUS_LOADING_FULL_SCREEN);
        super.onRetry();
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        // Applied after the base handling so this screen always ends on the no-network status.
        binding.statusView.setStatus(StatusType.STATUS_NO_NET);
    }

    @Override
    public void refreshData() {
        // Clearing the id means no category can match (bindTopCategories keeps only non-empty
        // ids), so after a refresh the first tab is selected.
        resetPrimaryClassId();
        super.refreshData();

        // Rechecked after each refresh as well as on resume.
        showInterestedIndustryGuide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(ChangeMainTabEvent event) {
        if (event.getTabType() == 0) {
            TopCategoryEntity topCategoryEntity = null;
            int index = 0;
            for (; index < categories.size(); index++) {
                TopCategoryEntity tempTopCategoryEntity = categories.get(index);
                if (event.getPrimaryClassId().equals(tempTopCategoryEntity.getId())) {
                    topCategoryEntity = tempTopCategoryEntity;
                    break;
                }
            }
            // 未找到对应分类时回到第一个标签
            if (index >= categories.size()) {
                // In this fallback case topCategoryEntity stays null, so trackTabClick records
                // nothing.
                index = 0;
            }
            binding.viewPager.setCurrentItem(index, false);
            trackTabClick(topCategoryEntity);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the banner size from the new screen width with the same 343:148 ratio used in
        // initView, then re-sets the stored banners so the pages are rebuilt at the new size.
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(16) * 2;
        layoutParams.height = layoutParams.width * 148 / 343;
        binding.banner.setLayoutParams(layoutParams);
        if (CollectionUtils.isListEmpty(banners)) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setDatas(banners);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registrations made in initView, so events and page callbacks stop reaching a
        // destroyed view.
        EventBus.getDefault().unregister(this);
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        StatisticsBridgeConstant.sTopCategoryEntity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.searchView.setFrom("MainActivity_HomeFragment");

        // 判断是否显示兴趣行业选择界面
        showInterestedIndustryGuide();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reacts only when the width changes, not the height. Pending requests are cancelled and
        // one is posted 300ms later, so a burst of resizes produces a single ad reload.
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    //监听宽度的变化 监听到后首页图片重新适配
                    if (!(right - left == oldRight - oldLeft)) {
                        v.removeCallbacks(mYunAdRunnable);
                        v.postDelayed(mYunAdRunnable, 300);
                    }
                }
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveNetworkStatusChanged(RefreshMyPrimaryListEvent mainEvent) {
        if (mainEvent == null) return;
        if (mainEvent.getTabType() == 0 && isVisible()) {
            if (!TextUtils.isEmpty(mainEvent.getClickPrimaryId())) {
                mPrimaryClassId = mainEvent.getClickPrimaryId();
            }
            onRetry();
        }
    }

    /**
     * 根据一级分类刷新密品列表数据和顶部标签
     *
     * @param categoryEntityList 后台返回的分类列表数据
     */
    private void bindTopCategories(List<TopCategoryEntity> categoryEntityList) {
        // Null or empty input leaves the existing tabs and pages untouched.
        if (CollectionUtils.isListEmpty(categoryEntityList)) {
            return;
        }

        int defTabPos = 0;
        categories = new ArrayList<>();
        for (TopCategoryEntity item : categoryEntityList) {
            if (item != null && !TextUtils.isEmpty(item.getId())) {
                categories.add(item);
            }
        }
        int size = categories.size();
        List<String> categoryIds = new ArrayList<>();
        // defTabPos ends at the last index whose id equals mPrimaryClassId, or stays 0 when none
        // match. For example, on first load the id is "-1", so the first tab is selected.
        for (int i = 0; i < size; i++) {
            TopCategoryEntity entity = categories.get(i);
            if (entity != null && !TextUtils.isEmpty(entity.getId())) {
                categoryIds.add(entity.getId());
            }
            if (TextUtils.equals(mPrimaryClassId, categories.get(i).getId())) {
                defTabPos = i;
            }
        }
        // The pager adapter receives category ids, not names; the names appear only in the tab
        // views.
        listFragmentsAdapter.setTitles(categoryIds);

        // Set before the mediator is attached, because the tab configuration callback reads
        // selectedIndex to decide which new tab gets the selected style.
        selectedIndex = defTabPos;
        binding.viewPager.setCurrentItem(selectedIndex, false);

        if (tabLayoutMediator != null) {
            // The old mediator is detached first so it stops syncing the tab layout before a new
            // one builds tabs for the new list.
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            tab.setCustomView(LayoutRes2.base_tab_layout_tag);
            View view = tab.getCustomView();
            TextView tvTitle = view.findViewById(ViewIds.tvw_tab);
            ImageView img = view.findViewById(ViewIds.ivw_img);
            tvTitle.setText(categories.get(position).getName());
            tvTitle.setTextSize(16);
            tvTitle.setTypeface(Typeface.DEFAULT);
            img.setVisibility(View.GONE);
            if (selectedIndex == position) {
                tvTitle.setTextSize(18);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                img.setVisibility(View.VISIBLE);
            }
        });
        tabLayoutMediator.attach();
    }

    /**
     * 根据条件决定是否显示兴趣行业选择界面
     */
    private void showInterestedIndustryGuide() {
        // The guide is shown only for a logged-in user whose stored first-time-guide flag is true,
        // since shouldShowHomeGuide returns the negation of that flag. It is attached to the
        // parent fragment manager.
        if (LoginHelper.INSTANCE.isLogin() && !shouldShowHomeGuide()) {
            InterestedIndustryClassifyGhostFragment.show(getParentFragmentManager(), null);
        }
    }

    @Override
    public void refreshPage() {
        super.refreshPage();
        // A page refresh is handled as a full retry, with the full-screen loading state.
        onRetry();
    }

    @Override
    public void observePageState() {
        super.observePageState();
        ClickUtils.setOnClickListener(binding.inoYunImage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAllClassifyDialog();
            }
        });
        // Each category emission rebuilds the pager titles and tabs through bindTopCategories.
        getViewModel().getTopCategoriesLiveData().observe(this, new Observer<List<TopCategoryEntity>>() {
            @Override
            public void onChanged(List<TopCategoryEntity> topCategoriesEntity) {
                bindTopCategories(topCategoriesEntity);
            }
        });
        getViewModel().getConfigLiveData().observe(this, new Observer<HomeConfigEntity>() {
            @Override
            public void onChanged(HomeConfigEntity entity) {
                // A null config hides the banner and the marquee. The ad image keeps its current
                // state.
                if (entity == null) {
                    banners = null;
                    binding.banner.setVisibility(View.GONE);
                    binding.marqueeView.setVisibility(View.GONE);
                    return;
                }
                if (CollectionUtils.isListEmpty(entity.getBanners())) {
                    banners = null;
                    binding.banner.setVisibility(View.GONE);
                } else {
                    // Stored so a later configuration change can re-set the same list.
                    banners = entity.getBanners();
                    binding.banner.setDatas(entity.getBanners());
                    binding.banner.setVisibility(View.VISIBLE);
                }
                HomeMarqueeEntity marqueeEntity = entity.getMarqueeEntity();
                if (marqueeEntity == null || CollectionUtils.isListEmpty(marqueeEntity.getMarquees())) {
                    binding.marqueeView.setVisibility(View.GONE);
                } else {
                    binding.marqueeView.bindData(marqueeEntity.getTitle(), marqueeEntity.getMarquees());
                    binding.marqueeView.setVisibility(View.VISIBLE);
                }
                // Only a non-null ad replaces yunAdEntity and triggers a load. A null ad only
                // hides the image.
                if (null == entity.getYunAd()) {
                    binding.avatarImage.setVisibility(View.GONE);
                } else {
                    binding.avatarImage.setVisibility(View.VISIBLE);
                    yunAdEntity = entity.getYunAd();
                    requestYunAd();
                }
            }
        });
        getViewModel().getSolutionTypesLiveData().observe(this, new Observer<List<SolutionTypeEntity>>() {
            @Override
            public void onChanged(List<SolutionTypeEntity> solutionTypeEntities) {
                // Each emission creates a fresh adapter and rebinds the indicator to it.
                SolutionPagerAdapter mSolutionPagerAdapter = new SolutionPagerAdapter();
                mSolutionPagerAdapter.setData(requireContext(), solutionTypeEntities, 10);
                binding.industryPager.setAdapter(mSolutionPagerAdapter);
                binding.indicator.setupWithViewPager(binding.industryPager);
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting reports the same statistics as selecting. Both skip when no category
                // is published yet or when the published id is "HomeFragment_recommend".
                if (null == StatisticsBridgeConstant.sTopCategoryEntity
                        || TextUtils.equals(StatisticsBridgeConstant.sTopCategoryEntity.getId(), "HomeFragment_recommend")) {
                    return;
                }
                trackTabClick(StatisticsBridgeConstant.sTopCategoryEntity);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (null == StatisticsBridgeConstant.sTopCategoryEntity
                        || TextUtils.equals(StatisticsBridgeConstant.sTopCategoryEntity.getId(), "HomeFragment_recommend")) {
                    return;
                }
                trackTabClick(StatisticsBridgeConstant.sTopCategoryEntity);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        ClickUtils.setOnClickListener(binding.avatarImage, view -> {
            onYunAdClick(view);
        });

    }

    private void onYunAdClick(View view) {
        // Nothing happens until an ad has been received. An ad that needs login sends a logged-out
        // user to the login page instead of opening its link.
        if (null != yunAdEntity) {
            if (yunAdEntity.getNeedLogin() && !LoginHelper.INSTANCE.isLogin()) {
                UserJumpUtil.INSTANCE.jumpLoginHomePage();
                return;
            }
            CommonJumpUtil.jumpWebViewActivity("", yunAdEntity.getLink());
        }
    }

    private void resetPrimaryClassId() {
        mPrimaryClassId = "";
    }

    /**
     * Records a tab click with the category's name and id; a null category is ignored.
     */
    private void trackTabClick(TopCategoryEntity entity) {
        if (null != entity) {
            CalvoVanStatistics.eventHomeTabClick(entity.getName(), entity.getId());
        }
    }

    /**
     * 是否展示新手引导
     */
    private boolean shouldShowHomeGuide() {
        // Reads the stored flag with false as the default, so this returns true until the flag is
        // stored as true.
        return !KeyValueStore.getInstance()
                .getBoolean("is_first_time_home_page_guide", false);
    }
}
