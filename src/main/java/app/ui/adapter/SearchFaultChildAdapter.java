/*
 * Binds one fault entry per row, showing its code and description, and opens a web page for the
 * entry when the row is tapped. The page address is the prefix given at construction with the
 * entry id appended. The page opens only when the topmost activity on the stack is an
 * AppCompatActivity.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFaultItemRes;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.ActivityStackUtil;

public class SearchFaultChildAdapter extends BaseQuickAdapter<SearchFaultItemRes, HouseBaseViewHolder> {
    /**
     * Set once per instance; the parent adapter creates a new instance on every bind, so this is
     * the prefix current at that bind.
     */
    public final String urlPrefix;

    public SearchFaultChildAdapter(String urlPrefix) {
        super(LayoutIds.common_item_fault_child);
        this.urlPrefix = urlPrefix;
    }

    private void jumpToDetail(SearchFaultItemRes item, View view) {
        Activity activity = ActivityStackUtil.getTopActivity();
        // If the top activity is missing or of another type, the tap does nothing beyond the click
        // tracking.
        if (activity instanceof AppCompatActivity) {
            CommonJumpUtil.jumpWebViewActivity("", urlPrefix + item.getId());
        }
    }

    @Override
    public void convert(@NonNull HouseBaseViewHolder holder, SearchFaultItemRes item) {
        holder.setText(ViewIds.tvw_title, item.getCode());
        holder.setText(ViewIds.tvw_desc, item.getDescript());
        // Each bind replaces the listener, so a recycled row always opens the item it currently
        // shows.
        holder.getRootView().setOnClickListener(view -> {
            // Reports the click to GrowingIO auto-tracking before navigating.
            ViewClickInjector.viewOnClick(null, view);
            jumpToDetail(item, view);
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$convert$0$GIO0");
        });
    }
}
