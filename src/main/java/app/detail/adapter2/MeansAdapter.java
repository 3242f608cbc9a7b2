/*
 * Shows each LabeledRange as an icon plus a text, reading both as Android resource ids.
 */
package app.detail.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;

import org.jetbrains.annotations.NotNull;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;
import app.detail.model.LabeledRange;

public class MeansAdapter extends BaseQuickAdapter<LabeledRange, HouseBaseViewHolder> {

    @Override
    public void convert(@NotNull HouseBaseViewHolder helper, LabeledRange item) {
        // getStart() is used directly as a drawable resource id.
        helper.setImageResource(DetailViewId.imageView, item.getStart());
        int textResourceId = item.getEnd();
        // A value below 1 is treated as having no string resource, so the item's own name is
        // shown. Otherwise the value is set as a string resource id.
        if (textResourceId < 1) {
            helper.setText(DetailViewId.textView, item.getName());
        } else {
            helper.setText(DetailViewId.textView, textResourceId);
        }
    }

    public MeansAdapter() {
        super(DetailLayout.detail_item_means);
    }
}
