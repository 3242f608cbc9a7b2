/*
 * Shows redeemable gifts: each item gets its name, its price joined with its unit, and an icon
 * loaded with a square placeholder. Tapping the icon records a redeem event and opens the gift's
 * URL in the in-app H5 page. If the URL is empty, it shows a toast instead. The icon width is set
 * on every bind from the screen width so two items fit side by side.
 */
package app.level.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.post.entity.GiftEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.ScreenUtils;
import com.welvodor.calvovan.base.utils.StringUtils;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import baseres.BaseDrawableIds;
import app.resources.IdRes2;
import resources.LayoutRes2;
import app.toast.ToastHelper;
import app.ui.util.ImageLoader;

public class GiftAdapter extends BaseQuickAdapter<GiftEntity, BaseViewHolder> {
    public GiftAdapter() {
        super(LayoutRes2.gift_item_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GiftEntity entity) {
        TextView tvGiftName = helper.getView(IdRes2.tvGiftName);
        TextView tvGiftPrice = helper.getView(IdRes2.tvGiftPrice);
        ShapeableImageView ivGiftIcon = helper.getView(IdRes2.ivGiftIcon);
        tvGiftName.setText(entity.getName());
        // Price and unit are concatenated with no separator, so a price of 100 with a unit of U
        // displays as 100U.
        tvGiftPrice.setText(entity.getPrice() + entity.getUnit());
        ImageLoader.loadImage(ivGiftIcon, entity.getIcon(), BaseDrawableIds.base_default_img_square);
        ivGiftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // The empty-URL check runs before the statistics call, so a gift without a link is
                // never counted as redeemed.
                if (StringUtils.isEmpty(entity.getUrl())) {
                    ToastHelper.showText("链接为空");
                    return;
                }
                CalvoVanStatistics.eventRedeemGift();
                CommonJumpUtil.jumpGiftH5Activity("积分商城", entity.getUrl());
            }
        });
        // Worked width: on a 1080 px screen at 3x density, 76 dp is 228 px, so each icon is (1080
        // - 228) / 2 = 426 px wide. Only the width is changed here; the height keeps whatever the
        // layout gave it.
        ivGiftIcon.getLayoutParams().width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(76.0F)) / 2;
    }
}
