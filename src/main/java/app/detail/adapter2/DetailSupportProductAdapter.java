/*
 * Binds each support product row from a DetailSeriesProductEntity. convert sets the picture URL,
 * name and description, then attaches two click listeners. The cart button passes the view, the
 * row's layout position and the entity to clickListener. A tap on the row itself opens the detail
 * activity for the entity's id.
 */
package app.detail.adapter2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.widget.image.ListImageView;

import org.jetbrains.annotations.NotNull;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;
import app.detail.listener.SeriesProductClickListener;

/**
 * The support products of a product detail, side by side: picture, name and description; a tap
 * opens the product's detail, its cart button goes to the click listener.
 */
public class DetailSupportProductAdapter extends BaseQuickAdapter<DetailSeriesProductEntity, HouseBaseViewHolder> {

    /**
     * May stay null, and cart taps then do nothing. It is read at tap time, so setting it later
     * still reaches rows that are already bound.
     */
    public SeriesProductClickListener clickListener;

    public DetailSupportProductAdapter() {
        super(DetailLayout.detail_item_support_product);
    }

    public void setClickListener(SeriesProductClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder helper, DetailSeriesProductEntity entity) {
        ListImageView imageView = helper.getView(DetailViewId.ivw_pic);
        imageView.setImageUrl(entity.getImageUrl());
        helper.setText(DetailViewId.tvw_title, entity.getName());
        helper.setText(DetailViewId.tvw_desc, entity.getDesc());
        helper.getView(DetailViewId.ivw_add_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // The position is read when tapped rather than when bound, so it follows moved
                    // rows. The entity is the one captured in this bind.
                    clickListener.onSeriesProductClick(view, helper.getLayoutPosition(), entity);
                }
            }
        });
        helper.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailJumpUtil.jumpDetailActivity(entity.getId());
            }
        });
    }
}
