/*
 * Binds a row of product cards laid out side by side. Each card shows an image, name and time, and
 * gets edge or inner margins from its position in the list. A tap opens the item's detail page and
 * logs a statistics event. sourceType, fixed in the constructor, picks which event is logged, and
 * the click handler reads the shared top-category entity from StatisticsBridgeConstant.
 */
package app.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.constant.StatisticsBridgeConstant;
import com.welvodor.calvovan.base.bridge.home.entity.HomeTabNewItemBean;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import org.jetbrains.annotations.NotNull;

import app.base.res.HomeLayouts;
import app.base.res.HomeViewIds;

public class HomeTabNewAdapter extends BaseQuickAdapter<HomeTabNewItemBean, HouseBaseViewHolder> {
    // 首列左侧间距
    public final int edgeMargin = DensityUtils.dp2px(16.0F);
    // 列间间距
    public final int innerMargin = DensityUtils.dp2px(6.0F);
    public int sourceType;//新品1 其他热销

    public HomeTabNewAdapter(int source) {
        super(HomeLayouts.home_item_item_new);
        sourceType = source;
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder holder, HomeTabNewItemBean item) {
        ListImageView imageView = holder.getView(HomeViewIds.ivw_img);
        TextView tvName = holder.getView(HomeViewIds.tvw_title);
        TextView tvTime = holder.getView(HomeViewIds.tvw_desc);
        // The casts require each view to sit directly inside a LinearLayout; the params objects
        // are changed in place and then set back so the views lay out again.
        LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        LinearLayout.LayoutParams nameLayoutParams = (LinearLayout.LayoutParams) tvName.getLayoutParams();
        LinearLayout.LayoutParams timeLayoutParams = (LinearLayout.LayoutParams) tvTime.getLayoutParams();
        int position = getItemPosition(item);
        int size = getItemCount();
        applyMargins(imageLayoutParams, position, size);
        applyMargins(nameLayoutParams, position, size);
        applyMargins(timeLayoutParams, position, size);
        imageView.setLayoutParams(imageLayoutParams);
        tvName.setLayoutParams(nameLayoutParams);
        tvTime.setLayoutParams(timeLayoutParams);
        imageView.setImageUrl(item.getImgUrl());
        tvName.setText(item.getName());
        tvTime.setText(item.getTime());
        // A new listener is set on every bind, replacing the one left from the card's previous
        // item, so the captured item matches the card on screen.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                DetailJumpUtil.jumpDetailActivity(item.getId());
                // When no top category is set, the detail page still opens but no event is logged.
                if (null != StatisticsBridgeConstant.sTopCategoryEntity) {
                    if (sourceType == 1) {
                        CalvoVanStatistics.eventHomeTabNew(StatisticsBridgeConstant.sTopCategoryEntity.getName(), StatisticsBridgeConstant.sTopCategoryEntity.getId(),
                                item.getName(), item.getId());
                    } else {
                        CalvoVanStatistics.eventHomeTabHot(StatisticsBridgeConstant.sTopCategoryEntity.getName(), StatisticsBridgeConstant.sTopCategoryEntity.getId(),
                                item.getName(), item.getId());
                    }
                }
            }
        });
    }

    /**
     * Example with size 3: position 0 gets edgeMargin left and innerMargin right, position 2 the
     * reverse, and position 1 innerMargin on both sides. With size 1, position 0 takes the first
     * branch, so the lone card gets the edge margin on its left only.
     */
    public final void applyMargins(LinearLayout.LayoutParams layoutParams, int position, int size) {
        if (position == 0) {
            layoutParams.leftMargin = edgeMargin;
            layoutParams.rightMargin = innerMargin;
        } else if (position == size - 1) {
            layoutParams.leftMargin = innerMargin;
            layoutParams.rightMargin = edgeMargin;
        } else {
            layoutParams.leftMargin = layoutParams.rightMargin = innerMargin;
        }
    }
}
