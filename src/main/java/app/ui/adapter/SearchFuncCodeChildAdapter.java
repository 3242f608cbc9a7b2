/*
 * Binds one function-code parameter per row and opens a web page for it when the row is tapped.
 * The title comes from formatTitle, which joins the parameter and its name. The page address is
 * the construction-time prefix followed by the item id, and it opens only when the topmost
 * activity is an AppCompatActivity.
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
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFuncCodeItemParamRes;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.ActivityStackUtil;
import com.welvodor.calvovan.base.utils.StringUtils;

public class SearchFuncCodeChildAdapter extends BaseQuickAdapter<SearchFuncCodeItemParamRes, HouseBaseViewHolder> {
    public final String urlPrefix;

    public SearchFuncCodeChildAdapter(String urlPrefix) {
        super(LayoutIds.common_item_func_code_child);
        this.urlPrefix = urlPrefix;
    }

    private void jumpToDetail(SearchFuncCodeItemParamRes item, View view) {
        Activity activity = ActivityStackUtil.getTopActivity();
        // With any other top activity, the tap ends after the click tracking.
        if (activity instanceof AppCompatActivity) {
            CommonJumpUtil.jumpWebViewActivity("", urlPrefix + item.getId());
        }
    }

    @Override
    public void convert(@NonNull HouseBaseViewHolder holder, SearchFuncCodeItemParamRes item) {
        holder.setText(ViewIds.tvw_title, formatTitle(item));
        // The listener is replaced on each bind, so a recycled row opens the item it currently
        // shows.
        holder.getRootView().setOnClickListener(view -> {
            // GrowingIO click tracking runs first, then navigation, then the tracking log.
            ViewClickInjector.viewOnClick(null, view);
            jumpToDetail(item, view);
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$convert$0$GIO0");
        });
    }

    /**
     * Example: parameter "P01" with name "Speed" gives "P01 Speed". When StringUtils.isEmpty
     * reports the parameter empty, the result is the name alone, with no leading space.
     */
    public final String formatTitle(SearchFuncCodeItemParamRes item) {
        return StringUtils.isEmpty(item.getParameter()) ?
                item.getParameterName() : item.getParameter() + " " + item.getParameterName();
    }
}
