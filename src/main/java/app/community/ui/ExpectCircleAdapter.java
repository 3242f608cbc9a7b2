/*
 * Binds each circle record into a list row: a rounded icon, the name, a line with the heat score
 * and member count, and a join button whose icon, color and text switch on the membership flag.
 * Taps on that button reach the adapter's child-click listener, which the constructor registers.
 * Row padding depends on the item's position, so the first and last rows get larger outer spacing.
 */
package app.community.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeRes;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.StringUtils;

import app.ui.util.ImageLoader;
import app.res.style.BaseDrawableIds;
import app.res.style.ColorIds;
import community.res.DrawableIds;
import community.res.LayoutIds;
import community.res.ViewIds;

public class ExpectCircleAdapter extends BaseQuickAdapter<QueryCircleByTypeRes, BaseViewHolder> {

    public ExpectCircleAdapter() {
        super(LayoutIds.community_item_expect_circle);
        // on-click事件可在这里初始化。
        addChildClickViewIds(ViewIds.tv_status);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, QueryCircleByTypeRes item) {
        ImageView iv_icon = holder.getView(ViewIds.iv_icon);
        ImageLoader.loadRoundedImage(iv_icon, item.getIcon(), BaseDrawableIds.base_ic_default_circle, 8);
        holder.setText(ViewIds.tv_name, StringUtils.isEmpty(item.getName()) ? "" : item.getName());
        // Missing values fall back to "0". For example, scores "120" and an empty member count
        // give "120热度 0人加入".
        holder.setText(ViewIds.tv_desc, (StringUtils.isEmpty(item.getScores()) ? "0" : item.getScores()) + "热度" + " "
                + (StringUtils.isEmpty(item.getMemberCount()) ? "0" : item.getMemberCount()) + "人加入");

        int tvStatusViewId = ViewIds.tv_status;
        TextView tvStatusView = holder.getView(tvStatusViewId);

        // isMember 为 "0" 时显示为已加入
        boolean joined = false;
        if (item.isMember() != null && !StringUtils.isEmpty(item.isMember()) && item.isMember().equalsIgnoreCase("0")) {
            joined = true;
        }

        // The icon, color and text are set on every bind because rows are recycled. A joined row
        // loses the leading add icon.
        tvStatusView.setCompoundDrawablesWithIntrinsicBounds(
                joined ? null : getContext().getDrawable(DrawableIds.community_ic_add_blue), null, null, null);
        holder.setTextColorRes(tvStatusViewId, joined ? ColorIds.common_text_gray : ColorIds.common_blue);
        holder.setText(tvStatusViewId, joined ? "已加入" : "加入");

        int position = getItemPosition(item);
        View container = holder.getView(ViewIds.container);
        // With a single item, position 0 is also the last, so both paddings use 16. The padding is
        // only recomputed when a row is rebound, so a row's padding can go stale when items are
        // added or removed around it.
        int paddingTop = DensityUtils.dp2px(position == 0 ? 16.0F : 8.0F);
        int paddingBottom = DensityUtils.dp2px(position == getItemCount() - 1 ? 16.0F : 8.0F);
        container.setPadding(0, paddingTop, 0, paddingBottom);
    }

}
