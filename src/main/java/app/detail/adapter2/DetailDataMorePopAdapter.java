/*
 * Fills a popup list of plain title strings and draws a divider above every row except the first.
 */
package app.detail.adapter2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;

public class DetailDataMorePopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    public void convert(@NotNull BaseViewHolder helper, String title) {
        // The position comes from the item in the data list, not from the holder.
        int position = getItemPosition(title);

        View v_divid = helper.getView(DetailViewId.v_divid);
        // The first row hides its divider, so dividers only separate rows. Both branches set
        // visibility because holders are recycled.
        if (position == 0) {
            v_divid.setVisibility(View.GONE);
        } else {
            v_divid.setVisibility(View.VISIBLE);
        }

        helper.setText(DetailViewId.tvw_title, title);
    }

    public DetailDataMorePopAdapter() {
        super(DetailLayout.detail_item_data_more_pop);
    }
}
