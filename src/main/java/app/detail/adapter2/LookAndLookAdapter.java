/*
 * Shows "look and look" products as square image cards with a name and a description. Tapping a
 * card opens that product's detail page and records a statistics event.
 */
package app.detail.adapter2;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailLookAndLookEntity;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.ScreenUtils;
import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import org.jetbrains.annotations.NotNull;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;

public class LookAndLookAdapter extends BaseQuickAdapter<DetailLookAndLookEntity, HouseBaseViewHolder> {

    /**
     * The square side length is fixed when the adapter is created and shared by every card.
     */
    public final int itemSize;

    public LookAndLookAdapter() {
        super(DetailLayout.detail_item_look_and_look);

        // The side length is (screen width - 42dp) / 2, which makes two cards per row. For
        // example, a 1080px screen at density 3 gives (1080 - 126) / 2 = 477.
        itemSize = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(42.0F)) / 2;
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder helper, DetailLookAndLookEntity entity) {
        // Every bind logs the holder's layout position.
        LogUtils.i("DetailLookAndLookAdapter", "convert itemPosition:" + helper.getLayoutPosition());

        ListImageView imageView = helper.getView(DetailViewId.ivw_pic);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Width and height are forced to the same value on every bind, so recycled views stay
        // square.
        layoutParams.width = layoutParams.height = itemSize;
        imageView.setLayoutParams(layoutParams);

        imageView.setImageUrl(entity.getImageUrl());
        helper.setText(DetailViewId.tvw_title, entity.getName());
        helper.setText(DetailViewId.tvw_desc, entity.getDesc());
        helper.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click opens the product detail first and then reports the product's name and
                // id to statistics.
                DetailJumpUtil.jumpDetailActivity(entity.getId());
                CalvoVanStatistics.eventProductDetailLookAndLook(entity.getName(), entity.getId());
            }
        });
    }
}
