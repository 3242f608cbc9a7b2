/*
 * Binds the views under a PanelSwitchLayout root: a content container, a panel view and a panel
 * container, a bottom action layout, an edit text, a content layout and a divider. bind looks up
 * these seven children by ID in a fixed order, casts the root to PanelSwitchLayout along the way,
 * and builds the binding only when every lookup succeeds. ReportIncludeBinding calls this bind on
 * its included view and keeps the result as one of its fields.
 */
package app.product.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torvofen.res.RptpIdRes;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.welvodor.calvovan.report.publish.ui.widget.ReportBottomActionLayout;
import com.welvodor.calvovan.report.publish.ui.widget.ReportContentLayout;

public final class ReportPublishBinding implements ViewBinding {
    /**
     * Same object as panelSwitch; both fields are filled from the one root view passed to bind.
     */
    @NonNull
    public final PanelSwitchLayout rootView;

    @NonNull
    public final LinearContentContainer contentContainer;

    @NonNull
    public final PanelView panelAddition;

    @NonNull
    public final PanelContainer panelContainer;

    /**
     * Kept next to rootView so callers can reach the root through either name. Neither field is
     * reassigned after construction.
     */
    @NonNull
    public final PanelSwitchLayout panelSwitch;

    @NonNull
    public final ReportBottomActionLayout bottomActionLayout;

    @NonNull
    public final EditText fakeEditText;

    @NonNull
    public final ReportContentLayout contentLayout;

    @NonNull
    public final View dividerView;

    public ReportPublishBinding(@NonNull PanelSwitchLayout rootView,
        @NonNull LinearContentContainer contentContainer, @NonNull PanelView panelAddition,
        @NonNull PanelContainer panelContainer, @NonNull PanelSwitchLayout panelSwitch,
        @NonNull ReportBottomActionLayout bottomActionLayout, @NonNull EditText fakeEditText,
        @NonNull ReportContentLayout contentLayout, @NonNull View dividerView) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.panelAddition = panelAddition;
        this.panelContainer = panelContainer;
        this.panelSwitch = panelSwitch;
        this.bottomActionLayout = bottomActionLayout;
        this.fakeEditText = fakeEditText;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public PanelSwitchLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportPublishBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so the value left in id when a break jumps out
        // is the first ID missing. For example, when the content container and panel view exist
        // but panel_container does not, the exception names panel_container and the later lookups
        // never run.
        missingId: {
            id = RptpIdRes.content_view;
            LinearContentContainer contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = RptpIdRes.panel_addition;
            PanelView panelAddition = ViewBindings.findChildViewById(rootView, id);
            if (panelAddition == null) {
                break missingId;
            }

            id = RptpIdRes.panel_container;
            PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
            if (panelContainer == null) {
                break missingId;
            }

            // The root view itself is the panel switch layout.
            PanelSwitchLayout panelSwitch = (PanelSwitchLayout) rootView;

            // The root has already been cast by this point, so a root of another type throws
            // ClassCastException here before the remaining four IDs are checked. In the other
            // bindings the root cast comes last.
            id = RptpIdRes.rptp_action_layout;
            ReportBottomActionLayout bottomActionLayout = ViewBindings.findChildViewById(rootView,
                id);
            if (bottomActionLayout == null) {
                break missingId;
            }

            id = RptpIdRes.rptp_fake_et;
            EditText fakeEditText = ViewBindings.findChildViewById(rootView, id);
            if (fakeEditText == null) {
                break missingId;
            }

            id = RptpIdRes.rptp_rv_content;
            // The lookup result is cast to the variable's declared type, so a child with this ID
            // that is not a ReportContentLayout fails with ClassCastException rather than with the
            // missing view message.
            ReportContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = RptpIdRes.v_divider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // This cast repeats the earlier one on the same reference and cannot fail once the
            // first has passed.
            return new ReportPublishBinding((PanelSwitchLayout) rootView, contentContainer,
                panelAddition, panelContainer, panelSwitch, bottomActionLayout, fakeEditText,
                contentLayout, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
