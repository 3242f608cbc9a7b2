/*
 * Builds the series detail content area by inflating a layout with an image banner and a
 * means-series view, then wiring both to a shared PkDetailViewModel. Binding is assigned only in
 * initView, so initView must run before initListeners and setFragmentNetVm, which both use it. The
 * view model's image list and product detail feed the banner, and the means-series view gets the
 * same view model. The getters return measured heights, and the banner's top location, for layout
 * calculations elsewhere.
 */
package com.welvodor.calvovan.detail.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.databinding6.DetailSeriesBinding;
import app.detail.PkDetailViewModel;
import app.detail.ids.DetailLayout;
import app.post.listener.PictureClickListener;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailImageEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;

import java.util.ArrayList;
import java.util.List;

public class DetailSeriesContentView extends BaseDetailContentView {

    public DetailSeriesBinding binding;

    public DetailSeriesContentView(Context context) {
        super(context);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // A banner tap opens the image preview at the tapped position, then sets the view model's
        // enabled LiveData to false on the main thread.
        binding.bannerView.setDetailBannerClickListener(new PictureClickListener() {
            @Override
            public void onImageItemClick(View v, ArrayList<String> urlList, int position) {
                CommonJumpUtil.jumpPreviewImageActivity(urlList, position, true);
                fragmentNetVm.getEnabled().setValue(false);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), DetailLayout.detail_view_series_content, this, true);
    }

    @Override
    public void setFragmentNetVm(PkDetailViewModel fragmentNetVm) {
        super.setFragmentNetVm(fragmentNetVm);

        // Both observers follow the activity lifecycle. Each image-list update replaces the
        // banner's images, and each detail update passes its 3D url to the banner.
        fragmentNetVm.getImages().observe(activity, new Observer<List<DetailImageEntity>>() {
            @Override
            public void onChanged(List<DetailImageEntity> newImageList) {
                binding.bannerView.setDetailImageEntitys(newImageList);
            }
        });
        fragmentNetVm.getProductDetail().observe(activity, new Observer<DetailEntity>() {
            @Override
            public void onChanged(DetailEntity detailEntity) {
                binding.bannerView.set3DViewer(detailEntity.getThreeDUrl());
            }
        });
        // Passes the same view model down, so the means-series section reads the same state.
        binding.meansSeriesView.setFragmentNetVm(fragmentNetVm);
    }

    /**
     * Returns 0 before layout. For example, a banner of 600 px and a means-series view of 350 px
     * give 950.
     */
    public int getMiddleHeight() {
        return binding.bannerView.getHeight() + binding.meansSeriesView.getHeight();
    }

    /**
     * Returns the same banner plus means-series sum as getMiddleHeight, because this layout has no
     * support section.
     */
    public int getRecommendHeight() {
        return binding.bannerView.getHeight() + binding.meansSeriesView.getHeight();
    }

    public int getBannerHeight() {
        return binding.bannerView.getHeight();
    }

    /**
     * Delegates to the banner view's own getTopLocation.
     */
    public int getTopLocation() {
        return binding.bannerView.getTopLocation();
    }
}
