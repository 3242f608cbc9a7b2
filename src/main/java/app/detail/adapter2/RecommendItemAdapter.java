/*
 * Shows recommended products with an image, name, description and an add-or-cancel comparison
 * toggle. The toggle's two views report to a SeriesProductActionListener, and a tap on the row
 * opens the product detail and records a statistics event. Entries that are null or have no id are
 * hidden.
 */
package app.detail.adapter2;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import org.jetbrains.annotations.NotNull;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;
import app.detail.listener.SeriesProductActionListener;

public class RecommendItemAdapter extends BaseQuickAdapter<DetailSeriesProductEntity, HouseBaseViewHolder> {

    public SeriesProductActionListener listener;

    /**
     * sourceType decides which statistics event trackRecommendClick sends.
     */
    public int sourceType;

    public RecommendItemAdapter(int sourceType) {
        super(DetailLayout.detail_item_item_recommend);
        this.sourceType = sourceType;
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder helper, DetailSeriesProductEntity entity) {
        // Null entries and entries without an id keep their place in the list but are hidden by
        // collapsing the root view.
        if (null == entity || TextUtils.isEmpty(entity.getId())) {
            helper.getRootView().setVisibility(View.GONE);
            return;
        }
        // Visibility is restored because this holder may earlier have shown a hidden entry.
        helper.getRootView().setVisibility(View.VISIBLE);
        int position = helper.getLayoutPosition();

        // The divider is hidden only on the first row.
        helper.setGone(DetailViewId.v_divid, position == 0);

        ListImageView imageView = helper.getView(DetailViewId.ivw_pic);
        imageView.setImageUrl(entity.getImageUrl());
        helper.setText(DetailViewId.tvw_title, entity.getName());
        helper.setText(DetailViewId.tvw_desc, entity.getDesc());

        View llt_add_contrast = helper.getView(DetailViewId.llt_add_contrast);
        View flt_cancel_contrast = helper.getView(DetailViewId.tvw_cancel_contrast);
        // The entity's comparison flag decides which of the two toggle views is shown. The other
        // one is always hidden.
        if (entity.isContrast()) {
            llt_add_contrast.setVisibility(View.GONE);
            flt_cancel_contrast.setVisibility(View.VISIBLE);
        } else {
            llt_add_contrast.setVisibility(View.VISIBLE);
            flt_cancel_contrast.setVisibility(View.GONE);
        }
        llt_add_contrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    // The position is read when the click happens, not at bind time, so it stays
                    // correct after items move.
                    listener.onSeriesProductAction(view, helper.getLayoutPosition(), entity);
                }
            }
        });
        flt_cancel_contrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    // Cancel reports through onSeriesProductExpose, while add reports through
                    // onSeriesProductAction.
                    listener.onSeriesProductExpose(view, helper.getLayoutPosition(), entity);
                }
            }
        });
        helper.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailJumpUtil.jumpDetailActivity(entity.getId());
                trackRecommendClick(entity.getName(), entity.getId());
            }
        });
    }

    public void trackRecommendClick(String name, String id) {
        // Only sourceType 1 reports the series-detail event. Any other value reports the
        // product-detail event.
        if (sourceType == 1) {
            CalvoVanStatistics.eventSeriesDetailRecommend(name, id);
        } else {
            CalvoVanStatistics.eventProductDetailRecommend(name, id);
        }
    }

    public void setListener(SeriesProductActionListener listener) {
        this.listener = listener;
    }
}
