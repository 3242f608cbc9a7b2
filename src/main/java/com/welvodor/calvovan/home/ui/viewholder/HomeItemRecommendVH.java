/*
 * Shows one recommended product row in a home list. The constructor looks up the child views once
 * and installs a root click listener. bind stores the current item, which that listener reads to
 * open the detail screen and log a statistics event.
 */
package com.welvodor.calvovan.home.ui.viewholder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvodor.calvovan.base.bridge.constant.StatisticsBridgeConstant;
import com.welvodor.calvovan.base.bridge.home.entity.HomeTabItemBean;
import com.welvodor.calvovan.base.bridge.home.entity.TopCategoryEntity;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.base.widget.tag.TagView;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import app.res4.ViewIds;
import app.res4.LayoutRes2;

/**
 * 推荐商品 VH
 */
public class HomeItemRecommendVH extends HouseBaseViewHolder {
    public final Activity activity;
    public final ListImageView image;
    public final TextView newTag;
    public final TextView titleView;
    public final TextView descView;
    public final View dividerMid;
    public final View dividerBottom;
    public final TagView tagView;
    /**
     * Null until the first bind; the click handler returns early in that state.
     */
    public HomeTabItemBean item;
    public final View dividerTop;

    public HomeItemRecommendVH(ViewGroup parent) {
        super(parent, LayoutRes2.base_item_product_recommend);
        activity = AppContextUtils.getActivity(parent.getContext());
        dividerTop = getView(ViewIds.v_divid_top);
        image=getView(ViewIds.ivw_img);
        newTag=getView(ViewIds.tvw_new);
        titleView=getView(ViewIds.tvw_title);
        descView=getView(ViewIds.tvw_desc);
        dividerMid =getView(ViewIds.v_divid);
        dividerBottom =getView(ViewIds.v_divid_bottom);
        tagView=getView(ViewIds.tagView);

        // The listener is set once per holder and reads item at click time, so it acts on the most
        // recently bound product.
        getRootView().setOnClickListener(v -> {
            if (item == null) {
                return;
            }
            DetailJumpUtil.jumpDetailActivity(item.getId());
            //统计首页推荐点击
            TopCategoryEntity sTopCategoryEntity = StatisticsBridgeConstant.sTopCategoryEntity;
            // The statistics event is sent only when a top category has been stored in the shared
            // static field; the detail jump above happens either way.
            if (sTopCategoryEntity != null) {
                CalvoVanStatistics.eventHomeRecommend(sTopCategoryEntity.getName(), StatisticsBridgeConstant.sTopCategoryEntity.getId(), item.getName(), item.getId());
            }
        });
    }

    public void bind(HomeTabItemBean item, int offset, int itemCounts, boolean isFirstItem) {
        this.item = item;
        // The first row hides the top divider, so the list does not start with a line.
        dividerTop.setVisibility(isFirstItem ? View.GONE : View.VISIBLE);
        image.setImageUrl(item.getImgUrl());
        newTag.setVisibility(BooleanUtils.isTrue(item.getIsNew()) ? View.VISIBLE : View.GONE);
        titleView.setText(item.getName());
        descView.setText(item.getDesc());
        // For itemCounts 3, offsets 0 and 1 show the middle divider and hide the bottom one, while
        // offset 2, the last row, shows the bottom divider instead.
        dividerMid.setVisibility(offset == itemCounts - 1 ? View.GONE : View.VISIBLE);
        dividerBottom.setVisibility(offset == itemCounts - 1 ? View.VISIBLE : View.GONE);
        tagView.setTagEntitys(item.getTags());
    }
}
