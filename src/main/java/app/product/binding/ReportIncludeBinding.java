/*
 * Binds a LinearLayout root that holds a toolbar and an included view, and exposes the included
 * view through its own ReportPublishBinding rather than as a plain view. Binding the include runs
 * ReportPublishBinding.bind on it, so the nested views are checked before the toolbar is.
 */
package app.product.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torvofen.res.RptpIdRes;

import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class ReportIncludeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ReportPublishBinding reportContent;
    @NonNull
    public final HouseToolbar toolbar;

    public ReportIncludeBinding(@NonNull LinearLayout root,
        @NonNull ReportPublishBinding reportContent, @NonNull HouseToolbar toolbar) {
        this.root = root;
        this.reportContent = reportContent;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReportIncludeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = RptpIdRes.include;
            View reportContent = ViewBindings.findChildViewById(rootView, id);
            if (reportContent == null) {
                break missingId;
            }
            // A failure inside the nested bind throws from there with its own missing ID and never
            // reaches the toolbar lookup. If both problems are present, the message names the
            // nested view.
            ReportPublishBinding binding_reportContent = ReportPublishBinding.bind(reportContent);

            id = RptpIdRes.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ReportIncludeBinding((LinearLayout) rootView, binding_reportContent, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
