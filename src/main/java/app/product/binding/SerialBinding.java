/*
 * Binds a list, its refresh layout and a toolbar under a LinearLayout root. bind searches for the
 * three children in that order and returns a binding only when all are present; otherwise it
 * throws, naming the first ID not found.
 */
package app.product.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torvofen.res.RptpIdRes;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.AutoHideKeyboardRecyclerView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class SerialBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * Typed as AutoHideKeyboardRecyclerView, so the view found under rptp_rv_serial must be of
     * that type or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AutoHideKeyboardRecyclerView recyclerView;
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final HouseToolbar toolbar;

    public SerialBinding(@NonNull LinearLayout root,
        @NonNull AutoHideKeyboardRecyclerView recyclerView,
        @NonNull PageRefreshLayout refreshLayout, @NonNull HouseToolbar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SerialBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error code with id still
        // holding the failed ID. For instance, with the list found but no rptp_srl_serial child,
        // the message ends with that ID's resource name.
        missingId: {
            id = RptpIdRes.rptp_rv_serial;
            AutoHideKeyboardRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = RptpIdRes.rptp_srl_serial;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = RptpIdRes.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the three lookups succeed, so a wrong
            // root type surfaces as ClassCastException rather than as a missing view.
            return new SerialBinding((LinearLayout) rootView, recyclerView, refreshLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
