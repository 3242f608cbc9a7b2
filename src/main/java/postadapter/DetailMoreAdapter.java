/*
 * Shows title strings as rows, hiding a row's divider only on the first row.
 */
package postadapter;

import android.view.View;

import app.res3.Layouts;
import postres.ViewIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class DetailMoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DetailMoreAdapter() {
        super(Layouts.detail_item_data_more_pop);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String title) {
        // The position comes from looking up the title, not the holder. For example, with titles A
        // and B, A is at 0 and loses its divider, while B at 1 keeps it.
        int position = getItemPosition(title);
        View vDivid = holder.getView(ViewIds.v_divid);
        // The first item has no divider above it
        if (position != 0) {
            vDivid.setVisibility(View.VISIBLE);
        } else {
            vDivid.setVisibility(View.GONE);
        }
        holder.setText(ViewIds.tvw_title, title);
    }

}
