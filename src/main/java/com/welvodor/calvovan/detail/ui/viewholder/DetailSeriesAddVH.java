/*
 * View holder for the series "add product" entry; it only inflates its layout and binds no data or
 * clicks.
 */
package com.welvodor.calvovan.detail.ui.viewholder;

import android.view.ViewGroup;

import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;

import app.detail.ids.DetailLayout;

/**
 * add产品
 */
public class DetailSeriesAddVH extends HouseBaseViewHolder {
    public DetailSeriesAddVH(ViewGroup parent) {
        super(parent, DetailLayout.detail_series_vh_add);
    }
}
