/*
 * Binds each EngineerHomeInfoData.Notice to one row of the notice list layout. The title view is
 * shown only when the title has text. The tag view shows a single tag, the first entry of the
 * notice's tag list that StringUtils.isEmpty does not reject, and is hidden when no entry passes.
 */
package app.serve;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.module.serve.EngineerHomeInfoData;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.StringUtils;

import app.resources.serve.ServeIds;
import app.resources.serve.ServeLayouts;

public class NoticeAdapter extends BaseQuickAdapter<EngineerHomeInfoData.Notice, HouseBaseViewHolder> {

    public NoticeAdapter() {
        super(ServeLayouts.serve_notice_item);
    }

    @Override
    public void convert(@NonNull HouseBaseViewHolder holder, EngineerHomeInfoData.Notice notice) {
        TextView titleTv = (TextView) holder.getView(ServeIds.notice_item_name_tv);
        // A null or empty title hides the view, but setText still runs, so a reused holder drops
        // the previous notice's title.
        titleTv.setVisibility(notice.getTitle() == null || notice.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
        titleTv.setText(notice.getTitle());

        TextView tagTv = (TextView) holder.getView(ServeIds.notice_item_tag_tv);
        // -1 means no usable tag. For example, if only the third entry passes the check, the loop
        // stops with visiblePos 2 and that entry is shown.
        int visiblePos = -1;
        if (notice.getTagContents() == null || notice.getTagContents().isEmpty()) {
            visiblePos = -1;
        } else {
            for (int i = 0; i < notice.getTagContents().size(); i++) {
                String s = notice.getTagContents().get(i);
                if (!StringUtils.isEmpty(s)) {
                    visiblePos = i;
                    break;
                }
            }
        }
        tagTv.setVisibility(visiblePos == -1 ? View.GONE : View.VISIBLE);
        if (visiblePos != -1) {
            tagTv.setText(notice.getTagContents().get(visiblePos));
        }
    }
}
