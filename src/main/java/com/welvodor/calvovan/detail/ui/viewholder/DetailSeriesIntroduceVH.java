/*
 * Holds the series introduce row: the constructor inflates the layout and caches its
 * DetailIntroduceView, and bind hands that view the view model and the introduce entries from the
 * current detail.
 */
package com.welvodor.calvovan.detail.ui.viewholder;

import android.view.ViewGroup;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.detail.ui.widget.DetailIntroduceView;

import resources.DetailIds;
import res.DetailLayouts;

import viewmodel.DetailViewModel;

public class DetailSeriesIntroduceVH extends HouseBaseViewHolder {

    public final DetailIntroduceView detailIntroduceView;

    public DetailSeriesIntroduceVH(ViewGroup parent) {
        super(parent, DetailLayouts.detail_series_vh_introduce);

        // The cast expects the layout's view with this id to be a DetailIntroduceView.
        detailIntroduceView = (DetailIntroduceView) getView(DetailIds.detailDescView);
    }

    /**
     * 绑定数据
     */
    public void bind(DetailViewModel vm) {
        // Reads the LiveData value at call time, so a DetailEntity must already be posted before
        // bind.
        DetailEntity entity = (DetailEntity) vm.getDetailLiveData().getValue();

        detailIntroduceView.setFragmentNetVm(vm);
        detailIntroduceView.setData(entity.getIntroduceEntitys());
    }


    public DetailIntroduceView getDetailIntroduceView() {
        return detailIntroduceView;
    }
}
