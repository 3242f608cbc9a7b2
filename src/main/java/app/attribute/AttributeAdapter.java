/*
 * Binds one attribute entry to a recycled list row by showing its name, colouring the text and
 * showing the check icon for the selected entry, and hiding the divider under the final entry.
 * Each visual state is set in both branches because a recycled row would otherwise keep the
 * colour, icon or divider left by its previous entry.
 */
package app.attribute;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.ColorUtils;

import app.res.style.ColorIds;
import app.res4.LayoutRes2;
import app.res4.ViewIds;

public class AttributeAdapter extends BaseQuickAdapter<AttributeModule, HouseBaseViewHolder> {

    public AttributeAdapter() {
        super(LayoutRes2.base_attribute_item);
    }

    @Override
    public void convert(@NonNull HouseBaseViewHolder helper, AttributeModule item) {
        // A null entry returns early and leaves the row showing whatever the previous binding set.
        if (item == null) {
            return;
        }
        TextView tvName = helper.getView(ViewIds.tv_name);
        tvName.setText(item.getName());
        ImageView ivChecked = helper.getView(ViewIds.iv_checked);
        View vDivider = helper.getView(ViewIds.v_divider);

        if (item.isSelected()) {
            tvName.setTextColor(ColorUtils.getColor(ColorIds.common_blue));
            ivChecked.setVisibility(View.VISIBLE);
        } else {
            tvName.setTextColor(ColorUtils.getColor(ColorIds.common_text_normal));
            ivChecked.setVisibility(View.GONE);
        }

        // The last item has no divider
        boolean result = getItemPosition(item) == getDefItemCount() - 1;
        // Example: with three entries, the entry at index 2 equals 3 - 1, so its divider is
        // hidden, while the entries at indexes 0 and 1 keep theirs visible.
        if (result) {
            vDivider.setVisibility(View.GONE);
        } else {
            vDivider.setVisibility(View.VISIBLE);
        }
    }
}
