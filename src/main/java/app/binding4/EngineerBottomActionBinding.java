/*
 * Binds the merged engineer bottom-action layout, which holds nine ViewStubs. inflate adds the
 * layout into the caller's parent, and bind looks up each stub below that parent in a fixed
 * sequence, throwing at the first one that is missing. The binding keeps the parent as its root.
 * Callers later inflate whichever stub they need, while the fields keep the ViewStub objects
 * rather than the views those stubs produce.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

/**
 * View binding for the {@code srvb_layout_engineer_bottom_action} layout, which is merged into its parent.
 */
public final class EngineerBottomActionBinding implements ViewBinding {

    @NonNull public final View root;

    /**
     * Each stub field keeps the ViewStub itself. ViewStub.inflate() returns the new view and
     * removes the stub from its parent, so a second inflate through the same field throws
     * IllegalStateException.
     */
    @NonNull public final ViewStub stubCompleted;
    @NonNull public final ViewStub stubPendingAcceptance;
    @NonNull public final ViewStub stubPendingOrder;
    @NonNull public final ViewStub stubPendingReviewPendingReport;
    @NonNull public final ViewStub stubPendingReviewReported;
    @NonNull public final ViewStub stubPendingServe;
    @NonNull public final ViewStub stubReviewedPendingReport;
    @NonNull public final ViewStub stubServingArrived;
    @NonNull public final ViewStub stubServingOnsite;

    /**
     * Stores the views as given without checking them; bind is the path that verifies each one
     * exists.
     */
    public EngineerBottomActionBinding(
            @NonNull View root,
            @NonNull ViewStub stubCompleted,
            @NonNull ViewStub stubPendingAcceptance,
            @NonNull ViewStub stubPendingOrder,
            @NonNull ViewStub stubPendingReviewPendingReport,
            @NonNull ViewStub stubPendingReviewReported,
            @NonNull ViewStub stubPendingServe,
            @NonNull ViewStub stubReviewedPendingReport,
            @NonNull ViewStub stubServingArrived,
            @NonNull ViewStub stubServingOnsite) {
        this.root = root;
        this.stubCompleted = stubCompleted;
        this.stubPendingAcceptance = stubPendingAcceptance;
        this.stubPendingOrder = stubPendingOrder;
        this.stubPendingReviewPendingReport = stubPendingReviewPendingReport;
        this.stubPendingReviewReported = stubPendingReviewReported;
        this.stubPendingServe = stubPendingServe;
        this.stubReviewedPendingReport = stubReviewedPendingReport;
        this.stubServingArrived = stubServingArrived;
        this.stubServingOnsite = stubServingOnsite;
    }

    @NonNull
    public static EngineerBottomActionBinding bind(@NonNull View rootView) {
        // Reused for every lookup so the exception message can name whichever id was missing.
        int id;

        // bind must run before any stub is inflated. An inflated stub is no longer in the tree, so
        // its lookup returns null or a view that is not a ViewStub, and binding fails.
        id = ViewIds.srvb_stub_completed;
        ViewStub stubCompleted = ViewBindings.findChildViewById(rootView, id);
        if (stubCompleted == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_stub_pending_acceptance;
        ViewStub stubPendingAcceptance = ViewBindings.findChildViewById(rootView, id);
        if (stubPendingAcceptance == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_stub_pending_order;
        ViewStub stubPendingOrder = ViewBindings.findChildViewById(rootView, id);
        if (stubPendingOrder == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_stub_pending_review_pending_report;
        ViewStub stubPendingReviewPendingReport = ViewBindings.findChildViewById(rootView, id);
        if (stubPendingReviewPendingReport == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_stub_pending_review_reported;
        ViewStub stubPendingReviewReported = ViewBindings.findChildViewById(rootView, id);
        if (stubPendingReviewReported == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_stub_pending_serve;
        ViewStub stubPendingServe = ViewBindings.findChildViewById(rootView, id);
        if (stubPendingServe == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_stub_reviewed_pending_report;
        ViewStub stubReviewedPendingReport = ViewBindings.findChildViewById(rootView, id);
        if (stubReviewedPendingReport == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_stub_serving_arrived;
        ViewStub stubServingArrived = ViewBindings.findChildViewById(rootView, id);
        if (stubServingArrived == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_stub_serving_onsite;
        ViewStub stubServingOnsite = ViewBindings.findChildViewById(rootView, id);
        // Reaching the constructor means all nine stubs were found. When several are missing, only
        // the first in this sequence is reported.
        if (stubServingOnsite == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        return new EngineerBottomActionBinding(
                rootView,
                stubCompleted,
                stubPendingAcceptance,
                stubPendingOrder,
                stubPendingReviewPendingReport,
                stubPendingReviewReported,
                stubPendingServe,
                stubReviewedPendingReport,
                stubServingArrived,
                stubServingOnsite);
    }

    @NonNull
    public static EngineerBottomActionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Attaches the merged views directly to parent, which then serves as both the search root
        // and the binding's root.
        inflater.inflate(ServiceLayoutIds.srvb_layout_engineer_bottom_action, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the parent passed to inflate, or the view passed to bind, not a view created by
        // this layout.
        return root;
    }
}
