/*
 * Binds one "seen and seen again" recommendation tile: a square picture sized to half the
 * remaining screen width, a name and a description. Tapping the tile opens that product's detail
 * and reports a statistics event with its name and id.
 */
package com.welvodor.calvovan.detail.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailLookAndLookEntity;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.ScreenUtils;
import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;

/**
 * - 描述：看了又看，子对象：正方形图片+标题+标签+描述
 */
public class DetailSeriesLookAndLookVH extends HouseBaseViewHolder {

    private final ListImageView picImage = (ListImageView) getView(DetailViewId.ivw_pic);
    private final TextView titleView = (TextView) getView(DetailViewId.tvw_title);
    private final TextView descView = (TextView) getView(DetailViewId.tvw_desc);

    private final int itemSize;
    private DetailLookAndLookEntity entity;

    public DetailSeriesLookAndLookVH(ViewGroup parent) {
        super(parent, DetailLayout.detail_item_look_and_look);

        // 42 dp is subtracted from the screen width and the rest is halved. Example: 1080 px at
        // density 3 gives (1080 - 126) / 2 = 477. Integer division drops any odd remainder.
        itemSize = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(42)) / 2;

        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                DetailJumpUtil.jumpDetailActivity(entity.getId());
                CalvoVanStatistics.eventSeriesDetailLookAndLook(entity.getName(), entity.getId());
            }
        });
    }

    public void bindData(DetailLookAndLookEntity entity) {
        this.entity = entity;

        // Width and height are both set to itemSize on every bind, so the picture stays square.
        ViewGroup.LayoutParams layoutParams = picImage.getLayoutParams();
        layoutParams.height = itemSize;
        layoutParams.width = itemSize;
        picImage.setLayoutParams(layoutParams);
        picImage.setImageUrl(entity.getImageUrl());

        titleView.setText(entity.getName());
        descView.setText(entity.getDesc());
    }
}
