/*
 * Builds the product detail content area by inflating one data-bound layout with an image banner,
 * a means view, a support-product list and a recommend pager, then connecting them to a shared
 * PkDetailViewModel. Binding is assigned only in initView, so initView must run before initData
 * and initListeners, which both use it. setFragmentNetVm observes images and the product detail to
 * drive the banner, and passes the same view model to the three child views. The two height
 * getters add up the measured heights of stacked children.
 */
package com.welvodor.calvovan.detail.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.detail.PkDetailViewModel;
import app.detail.ids.DetailLayout;
import app.detail.ids.DetailString;
import app.databinding6.DetailRecommendBinding;
import app.post.listener.PictureClickListener;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailImageEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.RegionUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailProductContentView extends BaseDetailContentView {

    public DetailRecommendBinding binding;

    public DetailProductContentView(Context context) {
        super(context);
    }

    @Override
    public void initData() {
        super.initData();

        // The recommend title depends on region: the similar-product string when
        // RegionUtils.showSimilarProducts() is true, the recommend-product string otherwise.
        if (RegionUtils.showSimilarProducts()) {
            binding.recommendView.setRecommendTitle(getContext().getResources().getText(DetailString.detail_similar_product));
        } else {
            binding.recommendView.setRecommendTitle(getContext().getResources().getText(DetailString.detail_recommend_product));
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.bannerView.setDetailBannerClickListener(new PictureClickListener() {
            @Override
            public void onImageItemClick(View v, ArrayList<String> urlList, int position) {
                // Opens the image preview at the tapped index, then sets the view model's enabled
                // LiveData to false. The click runs on the main thread, which setValue requires.
                CommonJumpUtil.jumpPreviewImageActivity(urlList, position, true);
                fragmentNetVm.getEnabled().setValue(false);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), DetailLayout.detail_view_product_content, this, true);
    }

    @Override
    public void setFragmentNetVm(PkDetailViewModel fragmentNetVm) {
        super.setFragmentNetVm(fragmentNetVm);

        // Both observers are tied to the activity's lifecycle, so they stop receiving updates once
        // it is destroyed.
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
        // Each child gets this same view model, so all sections observe one shared state.
        binding.meansProductView.setFragmentNetVm(fragmentNetVm);
        binding.supportProductView.setFragmentNetVm(fragmentNetVm);
        binding.recommendView.setFragmentNetVm(fragmentNetVm);

    }

    /**
     * Uses getHeight, so the result is 0 before layout. For example, a banner of 600 px and a
     * means view of 400 px give 1000.
     */
    public int getMiddleHeight() {
        return binding.bannerView.getHeight() + binding.meansProductView.getHeight();
    }

    /**
     * Adds the support section to the middle sum, so 600 + 400 + 300 gives 1300.
     */
    public int getRecommendHeight() {
        return binding.bannerView.getHeight() + binding.meansProductView.getHeight() + binding.supportProductView.getHeight();
    }
}
