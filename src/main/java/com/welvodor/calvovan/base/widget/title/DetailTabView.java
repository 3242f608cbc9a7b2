/*
 * Builds a three-tab bar from a data-binding layout. Tapping one of the three row containers calls
 * selectTab with 0, 1 or 2, which restyles the tabs through setCurrentPosition and then tells the
 * OnDetailTabListener, if one is set. The chosen tab gets a bold title and a visible indicator
 * image, and the others get the default typeface and hidden images. setDetailTabViewStatus hides
 * the whole bar, or shows or hides two of the rows, by a status code. setDetailType fills the
 * titles from string resources.
 */
package com.welvodor.calvovan.base.widget.title;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.EngineerInfoBinding;

import app.res4.LayoutRes2;
import app.res4.StringRes2;

import app.post.listener.OnDetailTabListener;

import app.ui.binding.ProductListBinding;

public class DetailTabView extends FrameLayout {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
     */
    public ProductListBinding binding;
    public OnDetailTabListener tabListener;
    /**
     * Last index passed to setCurrentPosition. Selection is not checked against it, so tapping the
     * current tab again still restyles and notifies.
     */
    public int currentPosition = 0;

    public DetailTabView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DetailTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DetailTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , LayoutRes2.base_detail_view_tab, this, true);
        // Both calls read binding, so they must follow the inflate.
        updateStyle();
        bindClickListeners();
    }

    public void updateStyle() {

    }

    public final void bindClickListeners() {
        binding.llMatching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener reports the click to ViewClickInjector before handling it.
                ViewClickInjector.viewOnClick(this, v);
                selectTab(0);
            }
        });

        binding.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                selectTab(1);
            }
        });

        binding.llRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                selectTab(2);
            }
        });

        // Taps not consumed by a row reach this listener, which only logs.
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                LogUtils.i("onClick");
            }
        });
    }

    public void selectTab(int index) {
        // The view is restyled before the listener is told, so the callback sees the new selection
        // already shown.
        setCurrentPosition(index);
        if (tabListener != null) {
            tabListener.onTabClick(index);
        }
    }

    /**
     * Arguments are in product, matching, recommend order. The tab indices are in a different
     * order: 0 matching, 1 product, 2 recommend.
     */
    public void setTabTitles(String titleProduct, String titleMatching, String titleRecommend) {
        binding.tvProduct.setText(titleProduct);
        binding.tvMatching.setText(titleMatching);
        binding.tvRecommend.setText(titleRecommend);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateStyle();
    }

    public void setTabListener(OnDetailTabListener tabListener) {
        this.tabListener = tabListener;
    }

    /**
     * Any index other than 1 or 2, including negatives, falls to the last branch and is styled
     * like tab 0, but currentPosition still stores the raw index. The listener is not called.
     */
    public void setCurrentPosition(int index) {
        if (index == 1) {
            binding.tvProduct.setTypeface(Typeface.DEFAULT);
            binding.ivMatching.setVisibility(View.GONE);

            binding.tvMatching.setTypeface(Typeface.DEFAULT_BOLD);
            binding.ivProduct.setVisibility(View.VISIBLE);

            binding.tvRecommend.setTypeface(Typeface.DEFAULT);
            binding.ivRecommend.setVisibility(View.GONE);

        } else if (index == 2) {
            binding.tvProduct.setTypeface(Typeface.DEFAULT);
            binding.ivMatching.setVisibility(View.GONE);

            binding.tvMatching.setTypeface(Typeface.DEFAULT);
            binding.ivProduct.setVisibility(View.GONE);

            binding.tvRecommend.setTypeface(Typeface.DEFAULT_BOLD);
            binding.ivRecommend.setVisibility(View.VISIBLE);

        } else {
            binding.tvProduct.setTypeface(Typeface.DEFAULT_BOLD);
            binding.ivMatching.setVisibility(View.VISIBLE);

            binding.tvMatching.setTypeface(Typeface.DEFAULT);
            binding.ivProduct.setVisibility(View.GONE);

            binding.tvRecommend.setTypeface(Typeface.DEFAULT);
            binding.ivRecommend.setVisibility(View.GONE);

        }
        currentPosition = index;
    }

    /**
     * Status 5 hides the whole bar, and every other value shows it. Then 0 shows both rows, and 6
     * hides the product row while keeping the recommend row. Other values leave row visibility as
     * it was.
     */
    public void setDetailTabViewStatus(int status) {
        if (status == 5) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            // 全部
            if (status == 0) {
                binding.llProduct.setVisibility(View.VISIBLE);
                binding.llRecommend.setVisibility(View.VISIBLE);
            }
            //推荐
            if (status == 6) {
                binding.llProduct.setVisibility(View.GONE);
                binding.llRecommend.setVisibility(View.VISIBLE);
            } else if (status == 6) {
                binding.llProduct.setVisibility(View.VISIBLE);
                binding.llRecommend.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The recommend title depends on EngineerInfoBinding.isSelectedMode() at call time. Type 3
     * picks a different matching title from every other type. A later setTabTitles call overwrites
     * all three.
     */
    public void setDetailType(int type) {
        binding.tvProduct.setText(StringRes2.base_product);
        if (EngineerInfoBinding.isSelectedMode()) {
            binding.tvRecommend.setText(StringRes2.base_selected);
        } else {
            binding.tvRecommend.setText(StringRes2.base_recommend);
        }
        if (type == 3) {
            binding.tvMatching.setText(StringRes2.base_detail);
        } else {
            binding.tvMatching.setText(StringRes2.base_matching);
        }

    }
}
