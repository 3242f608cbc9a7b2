/*
 * Section-title row whose text and visibility depend on the integer level passed to bindTitle.
 */
package com.welvodor.calvovan.detail.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailString;
import app.detail.ids.DetailViewId;

public class DetailSeriesTitleVH extends HouseBaseViewHolder {
    public final TextView titleView;

    public DetailSeriesTitleVH(ViewGroup parent) {
        super(parent, DetailLayout.detail_series_vh_title);
        titleView = getView(DetailViewId.tvw_title);
    }

    // 11 为系列产品标题，100 为看了又看标题，其余隐藏
    public void bindTitle(int level){
        if(level == 11){
            titleView.setText(DetailString.detail_series_product);
            getRootView().setVisibility(View.VISIBLE);
        }else if (level == 100){
            titleView.setText(DetailString.detail_looked_and_looked);
            getRootView().setVisibility(View.VISIBLE);
        }else{
            // The root view is set to GONE instead of being removed. A later bind with 11 or 100
            // sets it back to VISIBLE, which matters because holders are reused between rows.
            getRootView().setVisibility(View.GONE);
        }
    }
}
