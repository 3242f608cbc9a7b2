/*
 * Binds a LinearLayout root that holds a confirm button, a tips text and a HouseToolbar. bind
 * finds the three children by id in that order and throws a NullPointerException naming the first
 * one that is missing.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.HouseToolbar;

import app.res5.ViewIds;

public final class SrvocDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final HouseToolbar toolbar;

    public SrvocDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
            @NonNull TextView tvTips, @NonNull HouseToolbar toolbar) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvTips = tvTips;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SrvocDialogBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order and each writes id first, so only the earliest missing
        // child is reported, even when several are absent.
        missingId: {
            id = ViewIds.srvoc_btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = ViewIds.srvoc_tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Uses the same toolbar id as PayeeSubmitBinding. The search is limited to this root,
            // so the result is the toolbar inside this tree.
            id = ViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, after all
            // children were found.
            return new SrvocDialogBinding((LinearLayout) rootView, btnOk, tvTips, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
