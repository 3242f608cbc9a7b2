/*
 * Binds a LinearLayout-rooted layout made of a "later" button, a pay button, a tips text and a
 * toolbar. The static bind method finds these four views in that order and builds the binding from
 * them. It throws as soon as one is missing, naming the absent view by its resource name, so a
 * returned binding never holds a null view.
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

public final class PayLaterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView srvocBtnLater;

    @NonNull
    public final TextView srvocBtnPay;

    @NonNull
    public final TextView srvocTvTips;

    @NonNull
    public final HouseToolbar toolbar;

    /**
     * Keeps each view as passed; no checks are done here, so callers that skip bind must pass
     * valid views themselves.
     */
    public PayLaterBinding(@NonNull LinearLayout rootView, @NonNull TextView srvocBtnLater,
            @NonNull TextView srvocBtnPay, @NonNull TextView srvocTvTips,
            @NonNull HouseToolbar toolbar) {
        this.rootView = rootView;
        this.srvocBtnLater = srvocBtnLater;
        this.srvocBtnPay = srvocBtnPay;
        this.srvocTvTips = srvocTvTips;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayLaterBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a failed lookup it still identifies
        // that view.
        int id;
        // A null result from any lookup breaks out of this block. With both pay buttons missing,
        // only the "later" button is reported, since it is searched first.
        missingId: {
            id = ViewIds.srvoc_btn_later;
            TextView srvocBtnLater = ViewBindings.findChildViewById(rootView, id);
            if (srvocBtnLater == null) {
                break missingId;
            }

            id = ViewIds.srvoc_btn_pay;
            TextView srvocBtnPay = ViewBindings.findChildViewById(rootView, id);
            if (srvocBtnPay == null) {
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

            // If rootView is not a LinearLayout, this cast throws ClassCastException even though
            // all four children were found.
            return new PayLaterBinding((LinearLayout) rootView, srvocBtnLater, srvocBtnPay,
                    srvocTvTips, toolbar);
        }
        // Only the break path reaches here; the resource name of the failed ID forms the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
