/*
 * Binds product search results into rows showing an image, an optional New label, the name, a
 * description and tags. A top divider is shown on every row, and the bottom divider is shown on
 * every row except the last. Tapping a row opens the product detail screen by id, whatever
 * activity is on top.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.common.entity.SearchResultProductEntity;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.base.widget.tag.TagView;

public class SearchProductAdapter extends BaseQuickAdapter<SearchResultProductEntity, HouseBaseViewHolder> {
    public SearchProductAdapter() {
        super(LayoutRes2.base_item_product_recommend);
    }

    @Override
    public void convert(@NonNull HouseBaseViewHolder holder, SearchResultProductEntity item) {
        View vDividTop = holder.getView(ViewIds.v_divid_top);
        ListImageView ivwImg = holder.getView(ViewIds.ivw_img);

        TextView tvwNew = holder.getView(ViewIds.tvw_new);
        TextView tvwTitle = holder.getView(ViewIds.tvw_title);
        TextView tvwDesc = holder.getView(ViewIds.tvw_desc);
        View vDivid = holder.getView(ViewIds.v_divid);
        TagView tagView = holder.getView(ViewIds.tagView);
        int position = holder.getLayoutPosition();
        int size = getItemCount();
        // The top divider is set visible on every bind, so recycled rows never keep it hidden.
        vDividTop.setVisibility(View.VISIBLE);
        ivwImg.setImageUrl(item.getImgUrl());
        // The New label shows only when BooleanUtils.isTrue reports the flag true; otherwise it is
        // removed from layout.
        tvwNew.setVisibility(BooleanUtils.isTrue(item.getIsNew()) ? View.VISIBLE : View.GONE);
        tvwTitle.setText(item.getName());
        tvwDesc.setText(item.getDesc());
        // Example: with 10 items, position 9 hides the bottom divider and positions 0 through 8
        // show it.
        vDivid.setVisibility(position == size - 1 ? View.GONE : View.VISIBLE);
        tagView.setTagEntitys(item.getTags());

        // Rebound on each convert, so a recycled row opens the product it currently shows.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // Unlike the other search adapters, this jump does not first check the top
                // activity.
                DetailJumpUtil.jumpDetailActivity(item.getId());
            }
        });
    }
}
