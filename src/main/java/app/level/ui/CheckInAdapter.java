/*
 * Renders check-in items whose look depends on one flag. When getMark() is true, the title, rule,
 * icon and content background switch to the selected style; otherwise they switch to the normal
 * style. Both branches set every styled view, which matters because a recycled holder would
 * otherwise keep the other state's colors and images.
 */
package app.level.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.style.ColorIds;
import style.DrawableIds;
import app.resources.DrawableRes2;
import app.resources.IdRes2;
import resources.LayoutRes2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.calvovan.base.bridge.post.entity.CheckInEntity;

public class CheckInAdapter extends BaseQuickAdapter<CheckInEntity, BaseViewHolder> {
    public CheckInAdapter() {
        super(LayoutRes2.check_in_item_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckInEntity entity) {
        // A missing holder or item returns early and leaves the row's views as they were.
        if (helper == null || entity == null) {
            return;
        }
        TextView tvTitle = (TextView) helper.findView(IdRes2.tvTitle);
        TextView tvRule = (TextView) helper.findView(IdRes2.tvRule);
        ImageView ivIcon = (ImageView) helper.findView(IdRes2.ivIcon);
        tvTitle.setText(entity.getTitle());
        tvRule.setText(entity.getRule());
        // Marked items get the darker text colors, the solid check icon and the selected
        // background. Unmarked ones get the lighter text, the not-activated icon and the normal
        // background.
        if (entity.getMark()) {
            tvTitle.setTextColor(getContext().getColor(ColorIds.common_text_normal));
            tvRule.setTextColor(getContext().getColor(ColorIds.common_text_light_dark));
            ivIcon.setImageResource(DrawableIds.check_mark_solid);
            helper.findView(IdRes2.llContent).setBackground(getContext().getDrawable(DrawableRes2.check_in_item_select_bg));
        } else {
            tvTitle.setTextColor(getContext().getColor(ColorIds.common_text_light));
            tvRule.setTextColor(getContext().getColor(ColorIds.common_text_gray));
            ivIcon.setImageResource(DrawableIds.check_in_not_activate);
            helper.findView(IdRes2.llContent).setBackground(getContext().getDrawable(DrawableRes2.check_in_item_normal_bg));
        }
    }
}
