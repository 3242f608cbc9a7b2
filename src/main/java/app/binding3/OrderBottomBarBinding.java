/*
 * Gives typed access to the nineteen action texts of an order item's bottom bar, such as cancel,
 * pay, confirm, contact, reorder, evaluate, tracking, receipt, report and voucher. inflate
 * attaches the bar layout to a supplied parent and binds that parent. bind can also be called
 * directly on a view that already holds the children. bind either returns a binding with every
 * field set or throws, so callers never get a partial one.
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

import java.util.Objects;

public final class OrderBottomBarBinding implements ViewBinding {
  /**
   * Not narrowed to a layout type; when created through inflate, this is the parent rather than a
   * view inflated from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView cancelService;

  @NonNull
  public final TextView checkPay;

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
   * Looked up under its own id, separate from placeOrderAgain, and bind fails unless both views
   * are present.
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
  public final TextView moreText;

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

  /**
   * All nineteen parameters share the TextView type, so two swapped arguments still compile; the
   * order here must match the constructor call at the end of bind.
   */
  public OrderBottomBarBinding(@NonNull View rootView, @NonNull TextView cancelService,
      @NonNull TextView checkPay, @NonNull TextView confirmAccept, @NonNull TextView confirmCheck,
      @NonNull TextView confirmPay, @NonNull TextView confirmService,
      @NonNull TextView contactEngineer, @NonNull TextView modifyAddress,
      @NonNull TextView placeOrderAgain, @NonNull TextView placeOrderAgainBlue,
      @NonNull TextView serviceEvaluate, @NonNull TextView signContract,
      @NonNull TextView trackInformation, @NonNull TextView moreText, @NonNull TextView viewEvaluate,
      @NonNull TextView viewLogistic, @NonNull TextView viewReceipt, @NonNull TextView viewReport,
      @NonNull TextView viewVoucher) {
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
    this.moreText = moreText;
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

  @NonNull
  public static OrderBottomBarBinding bind(@NonNull View view) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // findChildViewById searches the descendants of view's direct children, not view itself, and
    // returns null when view is not a ViewGroup; in that case the first lookup fails and the error
    // names cancel_service.
    missingId: {
      // Lookups run in this order, so if both check_pay and view_voucher are absent, only
      // check_pay is reported; fixing one missing view can reveal the next.
      id = ViewIds.cancel_service;
      TextView cancelService = ViewBindings.findChildViewById(view, id);
      if (cancelService == null) {
        break missingId;
      }

      id = ViewIds.check_pay;
      TextView checkPay = ViewBindings.findChildViewById(view, id);
      if (checkPay == null) {
        break missingId;
      }

      id = ViewIds.confirm_accept;
      TextView confirmAccept = ViewBindings.findChildViewById(view, id);
      if (confirmAccept == null) {
        break missingId;
      }

      id = ViewIds.confirm_check;
      TextView confirmCheck = ViewBindings.findChildViewById(view, id);
      if (confirmCheck == null) {
        break missingId;
      }

      id = ViewIds.confirm_pay;
      TextView confirmPay = ViewBindings.findChildViewById(view, id);
      if (confirmPay == null) {
        break missingId;
      }

      id = ViewIds.confirm_service;
      TextView confirmService = ViewBindings.findChildViewById(view, id);
      if (confirmService == null) {
        break missingId;
      }

      id = ViewIds.contact_engineer;
      TextView contactEngineer = ViewBindings.findChildViewById(view, id);
      if (contactEngineer == null) {
        break missingId;
      }

      id = ViewIds.modify_address;
      TextView modifyAddress = ViewBindings.findChildViewById(view, id);
      if (modifyAddress == null) {
        break missingId;
      }

      id = ViewIds.place_order_again;
      TextView placeOrderAgain = ViewBindings.findChildViewById(view, id);
      if (placeOrderAgain == null) {
        break missingId;
      }

      id = ViewIds.place_order_again_blue;
      TextView placeOrderAgainBlue = ViewBindings.findChildViewById(view, id);
      if (placeOrderAgainBlue == null) {
        break missingId;
      }

      id = ViewIds.service_evaluate;
      TextView serviceEvaluate = ViewBindings.findChildViewById(view, id);
      if (serviceEvaluate == null) {
        break missingId;
      }

      id = ViewIds.sign_contract;
      TextView signContract = ViewBindings.findChildViewById(view, id);
      if (signContract == null) {
        break missingId;
      }

      id = ViewIds.track_information;
      TextView trackInformation = ViewBindings.findChildViewById(view, id);
      if (trackInformation == null) {
        break missingId;
      }

      id = ViewIds.tv_more;
      TextView moreText = ViewBindings.findChildViewById(view, id);
      if (moreText == null) {
        break missingId;
      }

      id = ViewIds.view_evaluate;
      TextView viewEvaluate = ViewBindings.findChildViewById(view, id);
      if (viewEvaluate == null) {
        break missingId;
      }

      id = ViewIds.view_logistic;
      TextView viewLogistic = ViewBindings.findChildViewById(view, id);
      if (viewLogistic == null) {
        break missingId;
      }

      id = ViewIds.view_receipt;
      TextView viewReceipt = ViewBindings.findChildViewById(view, id);
      if (viewReceipt == null) {
        break missingId;
      }

      id = ViewIds.view_report;
      TextView viewReport = ViewBindings.findChildViewById(view, id);
      if (viewReport == null) {
        break missingId;
      }

      id = ViewIds.view_voucher;
      TextView viewVoucher = ViewBindings.findChildViewById(view, id);
      if (viewVoucher == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups have returned non-null views, which is what allows
      // every field to be marked NonNull.
      return new OrderBottomBarBinding(view, cancelService, checkPay, confirmAccept, confirmCheck,
          confirmPay, confirmService, contactEngineer, modifyAddress, placeOrderAgain,
          placeOrderAgainBlue, serviceEvaluate, signContract, trackInformation, moreText,
          viewEvaluate, viewLogistic, viewReceipt, viewReport, viewVoucher);
    }
    // getResourceName yields the package:type/entry form of the id that broke the block; if the id
    // has no resource entry, it throws Resources.NotFoundException instead.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent"; with a non-null parent, inflate adds the
    // layout's views to it, which is why the parent is passed to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.srvoc_order_item_bottom_layout, parent);
    // Children are scanned in order and the first match wins, so if the bar is inflated twice into
    // the same parent, each lookup finds the first copy.
    return bind(parent);
  }
}
