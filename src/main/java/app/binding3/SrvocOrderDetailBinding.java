/*
 * Binds nineteen TextViews, whose ids name order actions such as cancel, pay, confirm, evaluate
 * and view entries, to a root typed only as View. inflate adds the layout's views under the given
 * parent, then runs bind on that parent, so the parent itself becomes rootView. bind can also be
 * called directly on an existing tree. It resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set. Unlike the other bindings in this package, the root is never cast, so a view of any class
 * is accepted as root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.LayoutIds;
import app.res5.ViewIds;

public final class SrvocOrderDetailBinding implements ViewBinding {
    /**
     * Typed as View rather than a layout class. After inflate it is the caller's parent, so this
     * binding only points at a root it did not create.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView cancelService;

    @NonNull
    public final TextView checkPay;

    /**
     * confirmAccept, confirmCheck, confirmPay and confirmService are four distinct ids. Each is
     * looked up and required separately.
     */
    @NonNull
    public final TextView confirmAccept;

    @NonNull
    public final TextView confirmCheck;

    @NonNull
    public final TextView confirmPay;

    @NonNull
    public final TextView confirmService;

    @NonNull
    public final TextView contactEngineer;

    @NonNull
    public final TextView modifyAddress;

    @NonNull
    public final TextView placeOrderAgain;

    /**
     * This is a separate view from placeOrderAgain, with its own id. Both must be present for bind
     * to succeed.
     */
    @NonNull
    public final TextView placeOrderAgainBlue;

    @NonNull
    public final TextView serviceEvaluate;

    @NonNull
    public final TextView signContract;

    @NonNull
    public final TextView trackInformation;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView viewEvaluate;

    @NonNull
    public final TextView viewLogistic;

    @NonNull
    public final TextView viewReceipt;

    @NonNull
    public final TextView viewReport;

    @NonNull
    public final TextView viewVoucher;

    public SrvocOrderDetailBinding(@NonNull View rootView, @NonNull TextView cancelService,
            @NonNull TextView checkPay, @NonNull TextView confirmAccept,
            @NonNull TextView confirmCheck, @NonNull TextView confirmPay,
            @NonNull TextView confirmService, @NonNull TextView contactEngineer,
            @NonNull TextView modifyAddress, @NonNull TextView placeOrderAgain,
            @NonNull TextView placeOrderAgainBlue, @NonNull TextView serviceEvaluate,
            @NonNull TextView signContract, @NonNull TextView trackInformation,
            @NonNull TextView tvMore, @NonNull TextView viewEvaluate,
            @NonNull TextView viewLogistic, @NonNull TextView viewReceipt,
            @NonNull TextView viewReport, @NonNull TextView viewVoucher) {
        this.rootView = rootView;
        this.cancelService = cancelService;
        this.checkPay = checkPay;
        this.confirmAccept = confirmAccept;
        this.confirmCheck = confirmCheck;
        this.confirmPay = confirmPay;
        this.confirmService = confirmService;
        this.contactEngineer = contactEngineer;
        this.modifyAddress = modifyAddress;
        this.placeOrderAgain = placeOrderAgain;
        this.placeOrderAgainBlue = placeOrderAgainBlue;
        this.serviceEvaluate = serviceEvaluate;
        this.signContract = signContract;
        this.trackInformation = trackInformation;
        this.tvMore = tvMore;
        this.viewEvaluate = viewEvaluate;
        this.viewLogistic = viewLogistic;
        this.viewReceipt = viewReceipt;
        this.viewReport = viewReport;
        this.viewVoucher = viewVoucher;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Static entry point that works on any view tree. Unlike inflate, it adds nothing and only
     * reads existing children.
     */
    @NonNull
    public static SrvocOrderDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each of the nineteen steps assigns id before its lookup. A break skips the constructor
        // call and leaves id on the absent child for the error below.
        missingId: {
            id = ViewIds.cancel_service;
            // findChildViewById searches beneath rootView. After inflate, that subtree belongs to
            // the parent and includes the views just added.
            TextView cancelService = ViewBindings.findChildViewById(rootView, id);
            if (cancelService == null) {
                break missingId;
            }

            id = ViewIds.check_pay;
            TextView checkPay = ViewBindings.findChildViewById(rootView, id);
            if (checkPay == null) {
                break missingId;
            }

            id = ViewIds.confirm_accept;
            TextView confirmAccept = ViewBindings.findChildViewById(rootView, id);
            if (confirmAccept == null) {
                break missingId;
            }

            id = ViewIds.confirm_check;
            TextView confirmCheck = ViewBindings.findChildViewById(rootView, id);
            if (confirmCheck == null) {
                break missingId;
            }

            id = ViewIds.confirm_pay;
            TextView confirmPay = ViewBindings.findChildViewById(rootView, id);
            if (confirmPay == null) {
                break missingId;
            }

            id = ViewIds.confirm_service;
            TextView confirmService = ViewBindings.findChildViewById(rootView, id);
            if (confirmService == null) {
                break missingId;
            }

            id = ViewIds.contact_engineer;
            TextView contactEngineer = ViewBindings.findChildViewById(rootView, id);
            if (contactEngineer == null) {
                break missingId;
            }

            id = ViewIds.modify_address;
            TextView modifyAddress = ViewBindings.findChildViewById(rootView, id);
            if (modifyAddress == null) {
                break missingId;
            }

            id = ViewIds.place_order_again;
            TextView placeOrderAgain = ViewBindings.findChildViewById(rootView, id);
            if (placeOrderAgain == null) {
                break missingId;
            }

            id = ViewIds.place_order_again_blue;
            TextView placeOrderAgainBlue = ViewBindings.findChildViewById(rootView, id);
            if (placeOrderAgainBlue == null) {
                break missingId;
            }

            id = ViewIds.service_evaluate;
            TextView serviceEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (serviceEvaluate == null) {
                break missingId;
            }

            id = ViewIds.sign_contract;
            TextView signContract = ViewBindings.findChildViewById(rootView, id);
            if (signContract == null) {
                break missingId;
            }

            id = ViewIds.track_information;
            TextView trackInformation = ViewBindings.findChildViewById(rootView, id);
            if (trackInformation == null) {
                break missingId;
            }

            id = ViewIds.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = ViewIds.view_evaluate;
            TextView viewEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (viewEvaluate == null) {
                break missingId;
            }

            id = ViewIds.view_logistic;
            TextView viewLogistic = ViewBindings.findChildViewById(rootView, id);
            if (viewLogistic == null) {
                break missingId;
            }

            id = ViewIds.view_receipt;
            TextView viewReceipt = ViewBindings.findChildViewById(rootView, id);
            if (viewReceipt == null) {
                break missingId;
            }

            id = ViewIds.view_report;
            TextView viewReport = ViewBindings.findChildViewById(rootView, id);
            if (viewReport == null) {
                break missingId;
            }

            id = ViewIds.view_voucher;
            TextView viewVoucher = ViewBindings.findChildViewById(rootView, id);
            if (viewVoucher == null) {
                break missingId;
            }

            // rootView is passed without a cast because the constructor takes a plain View. The
            // argument order must follow the parameter list: all nineteen children are TextViews,
            // so a swap would still compile.
            return new SrvocOrderDetailBinding(rootView, cancelService, checkPay, confirmAccept,
                    confirmCheck, confirmPay, confirmService, contactEngineer, modifyAddress,
                    placeOrderAgain, placeOrderAgainBlue, serviceEvaluate, signContract,
                    trackInformation, tvMore, viewEvaluate, viewLogistic, viewReceipt, viewReport,
                    viewVoucher);
        }
        // Example: for a tree that lacks only view_voucher, all eighteen earlier lookups pass, id
        // is left at ViewIds.view_voucher, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Needs a non-null parent, because the inflated views are attached to it and it becomes the
     * binding's root.
     */
    @NonNull
    public static SrvocOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with a message naming the parameter, before any inflation
        // happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the inflated content to parent.
        // Its return value is not used because bind works from parent instead.
        inflater.inflate(LayoutIds.srvoc_order_detail_bottom_layout, parent);
        // Binding from parent means the lookups cover whatever parent contains after the attach. A
        // missing child surfaces as the NullPointerException thrown by bind.
        return bind(parent);
    }
}
