/*
 * Shows classification entries with single-choice highlighting. convert styles each row from the
 * entity's select flag and installs a tap handler. A tap clears the flag on the row
 * findSelectedIndex reports, sets it on the tapped entity, notifies both rows so convert restyles
 * them, then passes the position and classification id to the OnClassificationClickListener.
 */
package app.image;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsClassificationEntity;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.CollectionUtils;

import app.res.style.ColorIds;
import app.res4.LayoutRes2;
import app.res4.ViewIds;

import org.jetbrains.annotations.NotNull;

public class ClassificationAdapter extends BaseQuickAdapter<DetailInstructionsClassificationEntity, HouseBaseViewHolder> {
    public OnClassificationClickListener listener;

    public ClassificationAdapter() {
        super(LayoutRes2.base_ada_left_vertical);
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder helper, DetailInstructionsClassificationEntity svo) {
        // Captured when the row binds; the tap handler uses this value, not the row's position at
        // tap time.
        final int position = helper.getLayoutPosition();
        final int size = this.getItemCount();
        LinearLayout llt_content = helper.getView(ViewIds.llt_content);
        View v_start = helper.getView(ViewIds.v_start);
        TextView tvw_title = helper.getView(ViewIds.tvw_title);

        tvw_title.setText(svo.getTitle());
        //是否选中
        if (Boolean.TRUE.equals(svo.isSelect())) {
            v_start.setVisibility(View.VISIBLE);
            llt_content.setSelected(true);
            tvw_title.getPaint().setFakeBoldText(true);
            tvw_title.setTextColor(ContextCompat.getColor(tvw_title.getContext(), ColorIds.common_blue));
        } else {
            v_start.setVisibility(View.GONE);
            llt_content.setSelected(false);
            tvw_title.getPaint().setFakeBoldText(false);
            tvw_title.setTextColor(ContextCompat.getColor(tvw_title.getContext(), ColorIds.common_text_normal));
        }

        llt_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no entity flagged the result is 0, so row 0 is cleared; tapping the already
                // selected row clears and then resets the same flag.
                int index = findSelectedIndex();
                if (CollectionUtils.isInvalidIndex(getData(), index)) {
                    return;
                }
                getData().get(index).setSelect(false);
                svo.setSelect(true);

                // Both rows are redrawn; when index equals position the same row is simply
                // notified twice.
                notifyItemChanged(index);
                notifyItemChanged(position);

                if(listener != null){
                    listener.onItemClick(v, position,svo.getClassificationId());
                }
            }
        });

    }

    /**
     * 获取选中下标
     */
    public final int findSelectedIndex() {
        // Linear scan for the first flagged entry, e.g. flags [false, true, true] give 1; none
        // flagged falls back to 0 rather than -1.
        for (int i = 0; i < getItemCount(); i++) {
            if (getData().get(i).isSelect()) {
                return i;
            }
        }
        return 0;
    }

    public void setListener(OnClassificationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped view, the bind-time position and the entity's classification id.
     */
    public interface OnClassificationClickListener {
        void onItemClick(View view, int position, String classificationId);
    }
}
