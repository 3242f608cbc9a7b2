/*
 * Bottom row of a series product list that shows or hides a "more" toggle and forwards taps on it.
 * The constructor finds the toggle views and routes clicks on the toggle container to the listener
 * stored by setListener. bind passes the section's introduction value to updateMoreState, which
 * turns it into visibility, label text and arrow icon.
 */
package com.welvodor.calvovan.detail.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;

import app.detail.model.DetailSection;

import app.detail.ids.DetailDrawable;
import app.detail.ids.DetailLayout;
import app.detail.ids.DetailString;
import app.detail.ids.DetailViewId;

import app.detail.listener.BottomProductListener;

public class DetailSeriesProductBottomVH extends HouseBaseViewHolder {
    public final LinearLayout moreLayout;
    public final TextView moreText;
    public final ImageView moreIcon;
    public BottomProductListener listener;
    public DetailSeriesProductBottomVH(ViewGroup parent) {
        super(parent, DetailLayout.detail_series_vh_product_bottom);
        moreLayout = getView(DetailViewId.llt_more);
        moreText = getView(DetailViewId.tvw_more);
        moreIcon = getView(DetailViewId.ivw_more);
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so it can be set after
                // construction; a click before setListener is dropped. The layout position is
                // passed along so the receiver can tell which row was tapped.
                if (listener != null) {
                    listener.onBottomProductClick(v, DetailSeriesProductBottomVH.this, getLayoutPosition());
                }
            }
        });
    }

    // 0 和 4 时隐藏"更多"，1 显示展开，2 显示收起
    public final void updateMoreState(int state) {
        if (state == 4) {
            moreLayout.setVisibility(View.GONE);
        } else if (state == 0) {
            moreLayout.setVisibility(View.GONE);
        } else {
            moreLayout.setVisibility(View.VISIBLE);
            // Any visible state other than 1 or 2 (for example 3) shows the row but sets neither
            // text nor icon, so the row keeps whatever label and arrow it showed last. Because
            // holders are reused, that label may belong to an earlier row.
            if(state == 1){
                moreText.setText(DetailString.detail_more);
                moreIcon.setImageResource(DetailDrawable.detail_arrow_bottom);
            }else if (state == 2){
                moreText.setText(DetailString.detail_pack_up);
                moreIcon.setImageResource(DetailDrawable.detail_arrow_top);
            }
        }
    }

    public void bind(DetailSection section) {
        updateMoreState(section.introduction);
    }

    public void setListener(BottomProductListener listener) {
        this.listener = listener;
    }
}
