/*
 * A detail-page content view holding a banner and an inner content view, both fed from a
 * DetailViewModel. Banner clicks open an image preview and mark banner playback as off in the view
 * model. setFragmentNetVm passes the model to the base class, observes the detail image list for
 * the banner, and hands the same model to the inner content view. Only inflateLayout assigns
 * binding, so it has to run before bindListeners, setFragmentNetVm or any getter.
 */
package com.welvodor.calvovan.detail.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;

import banner.DetailBannerClickListener;

import databinding.DetailSeriesContentBinding;

import java.util.ArrayList;
import java.util.List;

import res.DetailLayouts;

import viewmodel.DetailViewModel;

public class DetailSeriesContentView2 extends BaseDetailContentView {
    public DetailSeriesContentBinding binding;

    public DetailSeriesContentView2(Context context) {
        super(context);
    }

    @Override
    public final void inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), DetailLayouts.detail_view_series_content2, this, true);
    }

    @Override
    public final void bindListeners() {
        binding.bannerView.setDetailBannerClickListener(new DetailBannerClickListener() {
            @Override
            public void onBannerClick(ArrayList currentImages, int position) {
                CommonJumpUtil.jumpPreviewImageActivity(currentImages, position);
                // Runs after the preview is launched, so banner playing is set false each time an
                // image is tapped.
                viewModel.getBannerPlaying().setValue(false);
            }
        });
    }

    @Override
    public void setFragmentNetVm(DetailViewModel viewModel) {
        super.setFragmentNetVm(viewModel);
        // Observes with the activity as lifecycle owner; each new image list replaces the banner's
        // images.
        viewModel.getDetailImages().observe(activity, new Observer<List>() {
            @Override
            public void onChanged(List detailImageEntities) {
                binding.bannerView.setDetailImageEntitys(detailImageEntities);
            }
        });
        binding.contentView.setFragmentNetVm(viewModel);
    }

    /**
     * Returns banner height plus content height, which is 0 before the views are laid out;
     * getRecommendHeight computes the same sum.
     */
    public int getMiddleHeight() {
        int height = 0;
        height += binding.bannerView.getHeight();
        height += binding.contentView.getHeight();
        return height;
    }

    public int getRecommendHeight() {
        int height = 0;
        height += binding.bannerView.getHeight();
        height += binding.contentView.getHeight();
        return height;
    }

    public int getBannerHeight() {
        return binding.bannerView.getHeight();
    }

    /**
     * Delegates to the banner view, so the value depends on that view's own measurement.
     */
    public int getTopLocation() {
        return binding.bannerView.getTopLocation();
    }
}
