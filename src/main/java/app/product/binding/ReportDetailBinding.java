/*
 * Gives typed access to a frame layout and a toolbar inside a LinearLayout root. bind checks the
 * frame layout first and the toolbar second, so when both are absent the exception names the frame
 * layout's ID.
 */
package app.product.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torvofen.res.RptpIdRes;

import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class ReportDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout reportDetailLayout;
    @NonNull
    public final HouseToolbar toolbar;

    public ReportDetailBinding(@NonNull LinearLayout root, @NonNull FrameLayout reportDetailLayout,
        @NonNull HouseToolbar toolbar) {
        this.root = root;
        this.reportDetailLayout = reportDetailLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReportDetailBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the ID just tried, and getResourceName turns it into the readable
        // name in the message. A view that is present but of another type fails at the assignment
        // with a ClassCastException instead, because the generic lookup result is cast to the
        // declared variable type.
        missingId: {
            id = RptpIdRes.rptp_fl_report_detail;
            FrameLayout reportDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (reportDetailLayout == null) {
                break missingId;
            }

            id = RptpIdRes.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ReportDetailBinding((LinearLayout) rootView, reportDetailLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
