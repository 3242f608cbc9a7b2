/*
 * Shows series products as a ViewPager2 of pages holding three products each, with a youth-banner
 * indicator kept in step with the selected page. initView inflates the layout, creates the adapter
 * and styles the indicator. initListeners relies on that adapter and binding: it links page
 * changes to the indicator and sends product taps, after a login and network check, to the view
 * model. setDetailRecommendEntitys keeps at most six products, splits them into pages of three and
 * pads the last page with blanks.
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
import androidx.viewpager2.widget.ViewPager2;

import app.detail.ids.DetailLayout;
import app.detail.listener.SeriesProductActionListener;
import app.detail.model.IndexedRect;
import app.detail.adapter2.RecommendAdapter;
import app.databinding6.RecommendPageBinding;
import app.res.style.ColorIds;
import app.ui.util.LoginGuard;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.ViewUtils;
import com.youth.banner.config.IndicatorConfig;

import java.util.ArrayList;
import java.util.List;

public class DetailRecommendSeriesView extends BaseDetailContentView {

    /**
     * Assigned only in initView, and every other method reads it, so it stays null until that
     * call.
     */
    public RecommendPageBinding binding;

    public RecommendAdapter adapter;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public IndicatorConfig indicatorConfig;

    public DetailRecommendSeriesView(Context context) {
        super(context);
    }

    public DetailRecommendSeriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailRecommendSeriesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // ViewPager2 does not move the indicator by itself, so each selected page index is
        // forwarded to it here.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                binding.indicator.onPageSelected(position);
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // Unregisters the page callback when the activity is destroyed, because the callback holds
        // this view's binding.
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
                // The tapped view's rect is wrapped in an IndexedRect and passed with the entity
                // to addPkForEntity.
                Rect rect = ViewUtils.getViewRect(v);
                IndexedRect indexedRect = new IndexedRect(rect);
                fragmentNetVm.addPkForEntity(entity, indexedRect);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), DetailLayout.detail_view_recommend_series, this, true);

        // Each adapter item is one page, which is a list of products, matching the nested lists
        // built in setDetailRecommendEntitys.
        adapter = new RecommendAdapter(1);
        binding.viewPager.setAdapter(adapter);

        indicatorConfig = binding.indicator.getIndicatorConfig();
        // All sizes are converted from dp to pixels. Both indicator widths are 10 dp, with a 2 dp
        // radius, 4 dp spacing and a height of 1 dp.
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

    public void setRecommendTitle(CharSequence title) {
        binding.titleView.setText(title);
    }

    /**
     * Null or empty input hides the title, the pager and the indicator, and leaves the adapter's
     * earlier pages in place.
     */
    public void setDetailRecommendEntitys(List<DetailSeriesProductEntity> list) {
        if (CollectionUtils.isListEmpty(list)) {
            binding.titleView.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.indicator.setVisibility(View.GONE);
            return;
        }

        binding.titleView.setVisibility(View.VISIBLE);
        binding.viewPager.setVisibility(View.VISIBLE);
        binding.indicator.setVisibility(View.VISIBLE);

        int size = list.size();
        List<List<DetailSeriesProductEntity>> entityList = new ArrayList<>();
        // Up to three products fit on one page, so the list itself becomes the only page, with no
        // padding, and the indicator is hidden.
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

        // A new page opens when i reaches pageIndex * 3. With five products, i = 0 opens page 1, i
        // = 1 and 2 join it, i = 3 opens page 2 and i = 4 joins it, giving pages of 3 and 2.
        // entitiesTemp is set at i = 0, because 0 < 0 is false, before anything is added to it.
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
        // Pads the last page with blank entities up to three. In the five-product case page 2 gets
        // one blank, so every page has three slots.
        for (int i = entityListTemp2.size(); i < 3; i++) {
            entityListTemp2.add(new DetailSeriesProductEntity());
        }
        adapter.setList(entityList);
        // Sets one indicator dot per page, which is always 2 here, since more than three and at
        // most six products remain.
        indicatorConfig.setIndicatorSize(entityList.size());
        binding.indicator.setVisibility(View.VISIBLE);
    }
}
