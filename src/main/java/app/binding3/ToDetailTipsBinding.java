/*
 * Binds a LinearLayout-rooted layout with a button leading to details, a tips text and a toolbar.
 * bind finds these three views in order, throws an exception naming the first one missing, and
 * otherwise builds the binding.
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

public final class ToDetailTipsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView srvocBtnToDetail;

    @NonNull
    public final TextView srvocTvTips;

    @NonNull
    public final HouseToolbar toolbar;

    /**
     * Stores the three views as given and does not check them, so only bind guarantees they are
     * present.
     */
    public ToDetailTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView srvocBtnToDetail,
            @NonNull TextView srvocTvTips, @NonNull HouseToolbar toolbar) {
        this.rootView = rootView;
        this.srvocBtnToDetail = srvocBtnToDetail;
        this.srvocTvTips = srvocTvTips;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToDetailTipsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so it still holds the failed view's ID when the block is left
        // early.
        int id;
        // With both the button and the toolbar missing, only the button is reported because it is
        // searched first.
        missingId: {
            id = ViewIds.srvoc_btn_to_detail;
            TextView srvocBtnToDetail = ViewBindings.findChildViewById(rootView, id);
            if (srvocBtnToDetail == null) {
                break missingId;
            }

            id = ViewIds.srvoc_tv_tips;
            TextView srvocTvTips = ViewBindings.findChildViewById(rootView, id);
            if (srvocTvTips == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // A rootView that is not a LinearLayout fails here with ClassCastException.
            return new ToDetailTipsBinding((LinearLayout) rootView, srvocBtnToDetail, srvocTvTips,
                    toolbar);
        }
        // The numeric ID is turned into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
