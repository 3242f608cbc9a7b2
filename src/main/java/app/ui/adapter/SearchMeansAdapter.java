/*
 * Binds document search results into rows showing a format icon chosen by file suffix, the name,
 * and a description built from size and suffix. The divider under the last row is hidden. Tapping
 * a row opens a preview of the file from the topmost activity, but only when that activity is an
 * AppCompatActivity. The preview call receives the file URL, download extras converted from the
 * item, and a feedback record holding the item id, a fixed label, a fixed number and the item
 * name.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.means.MeansUtil;
import app.res2.LayoutIds;
import app.res4.ViewIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.common.entity.SearchResultMeansEntity;
import com.welvodor.calvovan.base.bridge.helper.DownloadConverter;
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity;
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.ActivityStackUtil;
import com.welvodor.calvovan.common.utils.DocPreviewUtil;

public class SearchMeansAdapter extends BaseQuickAdapter<SearchResultMeansEntity, HouseBaseViewHolder> {

    public SearchMeansAdapter() {
        super(LayoutIds.common_item_means);
    }

    @Override
    public void convert(@NonNull HouseBaseViewHolder holder, SearchResultMeansEntity item) {
        ImageView ivwFileImg = holder.getView(ViewIds.ivw_img);

        TextView tvwTitle = holder.getView(ViewIds.tvw_title);
        TextView tvwSize = holder.getView(ViewIds.tvw_desc);
        View vDivid = holder.getView(ViewIds.v_divid);
        // The layout position is compared with the current item count so that only the final row
        // hides its divider.
        int position = holder.getLayoutPosition();
        int itemCount = getItemCount();
        MeansUtil.setFormatIcon(ivwFileImg, item.getFileSuffix());
        // Example: with 4 items, position 3 hides the divider and positions 0 through 2 show it.
        vDivid.setVisibility(position == itemCount - 1 ? View.GONE : View.VISIBLE);
        tvwTitle.setText(item.getName());
        tvwSize.setText(BridgeUtil.getMeansDesc(item.getFilSize(), item.getFileSuffix()));

        // A new listener on each bind captures the item currently shown in this row.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to GrowingIO auto-tracking before any navigation.
                ViewClickInjector.viewOnClick(this, v);
                Activity activity = ActivityStackUtil.getTopActivity();
                // With no top activity or a non-AppCompat one, the tap opens nothing.
                if (activity instanceof AppCompatActivity) {
                    DocPreviewUtil.openFromActivity((AppCompatActivity) activity, item.getFileUrl(),
                            DownloadConverter.convertDownloadExtras(item), new FeedbackEntity(item.getId(), "搜索", 8, item.getName()));
                }
            }
        });
    }
}
