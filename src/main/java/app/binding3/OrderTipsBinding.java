/*
 * Binds a tips screen. From a LinearLayout root, bind finds the TextViews btnToDetail and tvTips
 * and a HouseToolbar by ID and keeps them in final fields, throwing with the resource name of the
 * first one missing.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class OrderTipsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as TextView, so the lookup accepts any TextView subclass, Button included, under this
     * ID.
     */
    @NonNull
    public final TextView btnToDetail;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final HouseToolbar toolbar;

    public OrderTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnToDetail,
            @NonNull TextView tvTips, @NonNull HouseToolbar toolbar) {
        this.rootView = rootView;
        this.btnToDetail = btnToDetail;
        this.tvTips = tvTips;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderTipsBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Each break leaves id at the ID that failed, which the code after the block reports.
        missingId: {
            id = ViewIds.srvoc_btn_to_detail;
            TextView btnToDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnToDetail == null) {
                break missingId;
            }

            id = ViewIds.srvoc_tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root must also be a LinearLayout
            // or the cast throws.
            return new OrderTipsBinding((LinearLayout) rootView, btnToDetail, tvTips, toolbar);
        }
        // Example: with no srvoc_tv_tips view, id is ViewIds.srvoc_tv_tips and the exception
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
