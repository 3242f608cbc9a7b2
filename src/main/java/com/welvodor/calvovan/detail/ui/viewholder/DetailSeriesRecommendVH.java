/*
 * Row holding the recommended-series widget on the detail page. The constructor chooses the widget
 * title once: the similar-series text when EngineerInfoBinding.isEngineer() is true, and the
 * recommend-series text otherwise. bindData gives the widget the view model and the recommend
 * entities taken from the model's current product detail.
 */
package com.welvodor.calvovan.detail.ui.viewholder;

import android.view.ViewGroup;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.EngineerInfoBinding;
import com.welvodor.calvovan.base.utils.StringUtils;
import com.welvodor.calvovan.detail.ui.widget.DetailRecommendSeriesView;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailString;
import app.detail.ids.DetailViewId;

import app.detail.PkDetailViewModel;

public class DetailSeriesRecommendVH extends HouseBaseViewHolder {
    public final DetailRecommendSeriesView recommendView;

    public DetailSeriesRecommendVH(ViewGroup parent) {
        super(parent, DetailLayout.detail_series_vh_recommend);
        recommendView = getView(DetailViewId.detailRecommendView);
        if (EngineerInfoBinding.isEngineer()){
            recommendView.setRecommendTitle(StringUtils.getString(DetailString.detail_similar_series));
        }else{
            recommendView.setRecommendTitle(StringUtils.getString(DetailString.detail_recommend_series));
        }
    }

    public void bindData(PkDetailViewModel viewModel){
        // The detail is read once with getValue() instead of being observed, so it must already be
        // loaded when bindData runs. The view model is set before the entities so the widget has
        // it when they arrive.
        DetailEntity detailEntity = viewModel.getProductDetail().getValue();
        recommendView.setFragmentNetVm(viewModel);
        recommendView.setDetailRecommendEntitys(detailEntity.getRecommendEntitys());
    }
}
