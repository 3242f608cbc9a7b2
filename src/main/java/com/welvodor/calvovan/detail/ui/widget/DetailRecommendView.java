/*
 * Shows recommended series products as a ViewPager2 of three-product pages, with a youth-banner
 * indicator that follows the selected page. setFragmentNetVm drives everything: series products
 * feed the pager through setDetailRecommendEntitys, look-and-look data together with the view
 * model's item type decides whether the title shows, and counter values 1 or 2 refresh the
 * adapter. initView has to run first, because it creates the binding and the adapter that
 * initListeners and the observers use. Product taps pass a login and network check before reaching
 * the view model's add or cancel calls.
 */
package com.welvodor.calvovan.detail.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding6.RecommendPagerBinding;
import app.detail.PkDetailViewModel;
import app.detail.adapter2.RecommendAdapter;
import app.detail.ids.DetailLayout;
import app.detail.listener.SeriesProductActionListener;
import app.detail.model.IndexedRect;
import app.res.style.ColorIds;
import app.ui.util.LoginGuard;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailLookAndLookEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.ViewUtils;
import com.youth.banner.config.IndicatorConfig;

import java.util.ArrayList;
import java.util.List;

public class DetailRecommendView extends BaseDetailContentView {

    /**
     * Assigned only in initView, and read by every listener and observer here.
     */
    public RecommendPagerBinding binding;

    public RecommendAdapter adapter;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public IndicatorConfig indicatorConfig;

    public DetailRecommendView(Context context) {
        super(context);
    }

    public DetailRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Forwards each selected page to the indicator, which does not follow the ViewPager2 by
        // itself.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                binding.indicator.onPageSelected(position);
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // Removes the page callback when the activity is destroyed, because the callback
        // references this view's binding.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                switch (event) {
                    case ON_DESTROY:
                        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
                        break;
                }
            }
        });

        adapter.setListener(new SeriesProductActionListener() {
            @Override
            public void onSeriesProductExpose(View view, int position, DetailSeriesProductEntity entity) {
                if (!LoginGuard.checkLoginAndNetwork()) {
                    return;
                }
                entity.setDetailType(fragmentNetVm.getItemType6());
                fragmentNetVm.cancelPkForEntity(entity);
            }

            @Override
            public void onSeriesProductAction(View v, int position, DetailSeriesProductEntity entity) {
                if (!LoginGuard.checkLoginAndNetwork()) {
                    return;
                }
                entity.setDetailType(fragmentNetVm.getItemType6());
                // Takes the tapped view's rect and wraps it in an IndexedRect, which goes to
                // addPkForEntity with the entity.
                Rect rect = ViewUtils.getViewRect(v);
                IndexedRect indexedRect = new IndexedRect(rect);
                fragmentNetVm.addPkForEntity(entity, indexedRect);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), DetailLayout.detail_view_recommend, this, true);

        // Each adapter item is a whole page, a list of up to three products.
        adapter = new RecommendAdapter(2);
        binding.viewPager.setAdapter(adapter);

        indicatorConfig = binding.indicator.getIndicatorConfig();
        // The dp values become pixels: 10 dp for both indicator widths, a 2 dp radius, 4 dp
        // spacing and a 1 dp height.
        final int selectWidth = DensityUtils.dpToPx(1.0F);
        final int normalIndicatorRadius = DensityUtils.dpToPx(2.0F);
        final int indicatorSpace = DensityUtils.dpToPx(4.0F);
        final int normalIndicatorWidth = DensityUtils.dpToPx(10.0F);
        final int selectedIndicatorWidth = DensityUtils.dpToPx(10.0F);
        indicatorConfig.setGravity(Gravity.CENTER_HORIZONTAL)
                .setSelectedColor(ContextCompat.getColor(getContext(), ColorIds.common_blue))
                .setNormalColor(ContextCompat.getColor(getContext(), ColorIds.common_grey))
                .setSelectedWidth(selectedIndicatorWidth)
                .setNormalWidth(normalIndicatorWidth)
                .setRadius(normalIndicatorRadius)
                .setIndicatorSpace(indicatorSpace)
                .setHeight(selectWidth);
    }

    @Override
    public void setFragmentNetVm(PkDetailViewModel fragmentNetVm) {
        super.setFragmentNetVm(fragmentNetVm);

        // Each series-product update rebuilds every page, and the observer is bound to the
        // activity lifecycle.
        fragmentNetVm.getSeriesProducts().observe(activity, new Observer<List<DetailSeriesProductEntity>>() {
            @Override
            public void onChanged(List<DetailSeriesProductEntity> list) {
                setDetailRecommendEntitys(list);
            }
        });
        fragmentNetVm.getLookAndLooks().observe(activity, new Observer<List<DetailLookAndLookEntity>>() {
            @Override
            public void onChanged(List<DetailLookAndLookEntity> detailLookAndLookEntities) {
                // Hides titleView only when the item type is 1 and the look-and-look list is null
                // or empty. For example, type 1 with an empty list hides it, while type 1 with one
                // entry, or any other type, shows it.
                if (fragmentNetVm.getItemType6() == 1 && CollectionUtils.isListEmpty(detailLookAndLookEntities)) {
                    binding.titleView.setVisibility(View.GONE);
                } else {
                    binding.titleView.setVisibility(View.VISIBLE);
                }
            }
        });

        fragmentNetVm.getCounter().observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer op) {
                // Null counter values are ignored, and any value other than 1 or 2 does not
                // redraw.
                if (op == null) {
                    return;
                }
                if (op == 1 || op == 2) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Writes to tipView, which is separate from the titleView that the look-and-look observer
     * toggles.
     */
    public void setRecommendTitle(CharSequence title) {
        binding.tipView.setText(title);
    }

    /**
     * Empty input hides the tip, the pager, the indicator and the divider, and leaves the
     * adapter's old pages as they were.
     */
    private void setDetailRecommendEntitys(List<DetailSeriesProductEntity> list) {
        if (CollectionUtils.isListEmpty(list)) {
            binding.tipView.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.indicator.setVisibility(View.GONE);
            binding.dividerView.setVisibility(View.GONE);
            return;
        }

        binding.tipView.setVisibility(View.VISIBLE);
        binding.viewPager.setVisibility(View.VISIBLE);
        binding.indicator.setVisibility(View.VISIBLE);
        binding.dividerView.setVisibility(View.VISIBLE);

        int size = list.size();
        List<List<DetailSeriesProductEntity>> entityList = new ArrayList<>();
        // Three products or fewer form a single unpadded page from the list itself, and the
        // single-page indicator is hidden.
        if (size <= 3) {
            entityList.add(list);
            adapter.setList(entityList);
            binding.indicator.setVisibility(View.GONE);
            return;
        }

        //超过6个的仅显示前6个产品
        if (list.size() > 6) {
            list = list.subList(0, 6);
        }

        // Pages open when i reaches pageIndex * 3. For six products, i = 0 and i = 3 open the two
        // pages, and the rest fill them, giving 3 and 3. Because 0 < 0 is false, entitiesTemp is
        // set before its first add.
        List<DetailSeriesProductEntity> entitiesTemp = null;
        int pageIndex = 0;
        for (int i = 0, limit = list.size(); i < limit; i++) {
            if (i < pageIndex * 3) {
                entitiesTemp.add(list.get(i));
            } else {
                pageIndex++;
                entitiesTemp = new ArrayList<>();
                entitiesTemp.add(list.get(i));
                entityList.add(entitiesTemp);
            }
        }

        //补齐最后一个位置
        List<DetailSeriesProductEntity> entityListTemp2 = entityList.get(entityList.size() - 1);
        // Pads the last page to three with blank entities. Four products give pages of 3 and 1,
        // and the second page gets two blanks.
        for (int i = entityListTemp2.size(); i < 3; i++) {
            entityListTemp2.add(new DetailSeriesProductEntity());
        }
        adapter.setList(entityList);
        // One dot per page, which is two for any input with four or more products after the cap at
        // six.
        indicatorConfig.setIndicatorSize(entityList.size());
        binding.indicator.setVisibility(View.VISIBLE);
    }
}
