/*
 * Draws a horizontal row of instruction tabs in which exactly one entry is marked selected. A tap
 * moves the selection flag from the old entry to the tapped one, refreshes both rows and reports
 * the tapped tag id and position to an optional TextActionListener. Extra views at the start and
 * the end pad the first and last tabs.
 */
package app.detail.adapter2;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsEntity;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.CollectionUtils;

import org.jetbrains.annotations.NotNull;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;
import app.detail.listener.TextActionListener;

public class InstructionsTopAdapter extends BaseQuickAdapter<DetailInstructionsEntity, HouseBaseViewHolder> {

    public TextActionListener listener;

    @Override
    public void convert(@NotNull HouseBaseViewHolder helper, DetailInstructionsEntity entity) {
        // The position is captured at bind time and reused inside the click handler.
        int position = helper.getLayoutPosition();
        // count is the index of the last row. With a single item it is 0, so that row shows both
        // v_start and v_end.
        int count = getItemCount() - 1;

        TextView tvw_title = helper.getView(DetailViewId.tvw_title);

        View v_start = helper.getView(DetailViewId.v_start);
        View v_end = helper.getView(DetailViewId.v_end);

        tvw_title.setText(entity.getTitle());
        // The selected state of the title view follows the entity flag, which the click handler
        // below keeps up to date.
        tvw_title.setSelected(entity.isSelect());

        if (position == 0) {
            v_start.setVisibility(View.VISIBLE);
        } else {
            v_start.setVisibility(View.GONE);
        }

        if (position == count) {
            v_end.setVisibility(View.VISIBLE);
        } else {
            v_end.setVisibility(View.GONE);
        }

        helper.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no entry is flagged, this returns 0, so row 0 is cleared, which is harmless.
                // If the list is empty, 0 is an invalid index and the guard below returns early.
                int selectPosition = findSelectedPosition();
                if (CollectionUtils.isInvalidIndex(getData(), selectPosition)) return;

                DetailInstructionsEntity selectEntity = getData().get(selectPosition);
                selectEntity.setSelect(false);

                // Clearing the old entry and then setting the new one also covers a tap on the
                // already selected tab, which simply ends up selected again.
                entity.setSelect(true);
                // Both the old row and the new row are rebound, so their selected styles update
                // without refreshing the whole list.
                notifyItemChanged(selectPosition);
                notifyItemChanged(position);

                if (null != listener) {
                    listener.onTextItemClick(view, entity.getTagId(), position);
                }
            }
        });
    }

    //找到选中的项位置
    public final int findSelectedPosition() {
        // 0 is the default when no entry is flagged, so callers always get an index they can test.
        int position = 0;
        for (int i = 0; i < getItemCount(); i++) {
            if (getData().get(i).isSelect()) {
                position = i;
                break;
            }
        }

        return position;
    }

    public InstructionsTopAdapter() {
        super(DetailLayout.detail_item_instructions_top);
    }

    public void setListener(TextActionListener listener) {
        this.listener = listener;
    }
}
