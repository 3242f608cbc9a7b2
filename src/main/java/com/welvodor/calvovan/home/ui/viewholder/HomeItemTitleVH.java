/*
 * Shows a section title row in a home tab, taking its text from the tab item bean.
 */
package com.welvodor.calvovan.home.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvodor.calvovan.base.bridge.home.entity.HomeTabItemBean;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;

import app.base.res.HomeViewIds;
import app.base.res.HomeLayouts;

/**
 * Tab的Title VH
 */
public class HomeItemTitleVH extends HouseBaseViewHolder {
    public final View divider;
    public final TextView titleView;

    public HomeItemTitleVH(ViewGroup parent) {
        super(parent, HomeLayouts.home_item_tab_fra_title);
        divider=getView(HomeViewIds.v_divid);
        titleView=getView(HomeViewIds.tvw_title);
    }

    public void bind(HomeTabItemBean itemBean, int offset) {
        // The row at offset 0 hides its divider, so only titles after the first are separated from
        // the content above them.
        divider.setVisibility(offset == 0 ? View.GONE : View.VISIBLE);
        titleView.setText(itemBean.getTitle());
    }
}
