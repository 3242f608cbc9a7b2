/*
 * Binds a FrameLayout root to seventeen child views plus a nested binding for the view with id
 * v_loading. bind looks up each id in order, stopping at the first one that is null and throwing a
 * NullPointerException that names it. The loading view is found like the others and then handed to
 * LoadingBinding.bind, whose result is stored in the loading field. The class has no inflate, so
 * the layout must already be inflated and its root passed to bind.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;
import app.ui.binding.LoadingBinding;

public final class PaymentDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final RadioButton cbB2bPay;

  @NonNull
  public final RadioButton cbSignPay;

  @NonNull
  public final RadioButton cbWxpay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llB2bPay;

  @NonNull
  public final LinearLayout llPaymentAmount;

  @NonNull
  public final LinearLayout llSignPay;

  @NonNull
  public final LinearLayout llWxpay;

  @NonNull
  public final TextView tvHowToSign;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Holds a binding for the loading view rather than the view itself, and that view's contents are
   * reached through it.
   */
  @NonNull
  public final LoadingBinding loading;

  /**
   * Takes the already built LoadingBinding, not a raw View, so bind must finish the nested bind
   * before calling this constructor.
   */
  public PaymentDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnPay,
      @NonNull TextView btnReject, @NonNull RadioButton cbB2bPay, @NonNull RadioButton cbSignPay,
      @NonNull RadioButton cbWxpay, @NonNull ImageView ivClose, @NonNull ImageView ivHelp,
      @NonNull LinearLayout llB2bPay, @NonNull LinearLayout llPaymentAmount,
      @NonNull LinearLayout llSignPay, @NonNull LinearLayout llWxpay, @NonNull TextView tvHowToSign,
      @NonNull TextView tvPayType, @NonNull TextView tvPayment, @NonNull TextView tvPaymentAmount,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull LoadingBinding loading) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnReject = btnReject;
    this.cbB2bPay = cbB2bPay;
    this.cbSignPay = cbSignPay;
    this.cbWxpay = cbWxpay;
    this.ivClose = ivClose;
    this.ivHelp = ivHelp;
    this.llB2bPay = llB2bPay;
    this.llPaymentAmount = llPaymentAmount;
    this.llSignPay = llSignPay;
    this.llWxpay = llWxpay;
    this.tvHowToSign = tvHowToSign;
    this.tvPayType = tvPayType;
    this.tvPayment = tvPayment;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.loading = loading;
  }

  /**
   * Narrows the return type to FrameLayout, which holds because bind casts the root before
   * construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ViewGroup has no children to search, so this first lookup returns
      // null and the error names srvb_btn_pay.
      id = ViewIds.srvb_btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = ViewIds.srvb_btn_reject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = ViewIds.srvb_cb_b2b_pay;
      // Lookups are typed by assignment, so a view with this id that is not a RadioButton throws
      // ClassCastException rather than the missing-id error.
      RadioButton cbB2bPay = ViewBindings.findChildViewById(rootView, id);
      if (cbB2bPay == null) {
        break missingId;
      }

      id = ViewIds.srvb_cb_sign_pay;
      RadioButton cbSignPay = ViewBindings.findChildViewById(rootView, id);
      if (cbSignPay == null) {
        break missingId;
      }

      id = ViewIds.srvb_cb_wxpay;
      RadioButton cbWxpay = ViewBindings.findChildViewById(rootView, id);
      if (cbWxpay == null) {
        break missingId;
      }

      id = ViewIds.srvb_iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.srvb_iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_b2b_pay;
      LinearLayout llB2bPay = ViewBindings.findChildViewById(rootView, id);
      if (llB2bPay == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_payment_amount;
      LinearLayout llPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAmount == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_sign_pay;
      LinearLayout llSignPay = ViewBindings.findChildViewById(rootView, id);
      if (llSignPay == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_wxpay;
      LinearLayout llWxpay = ViewBindings.findChildViewById(rootView, id);
      if (llWxpay == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_how_to_sign;
      TextView tvHowToSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToSign == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = ViewIds.v_loading;
      // Kept as a plain View because only its presence is checked here, and its inner views are
      // resolved by the nested bind.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs only after the id check passes. Any exception it throws propagates as is and does not
      // become this method's missing-id message, which is built below only for ids checked here.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      // The FrameLayout cast comes last, so a root of another type passes every lookup and the
      // nested bind before failing with ClassCastException.
      return new PaymentDialogBinding((FrameLayout) rootView, btnPay, btnReject, cbB2bPay,
          cbSignPay, cbWxpay, ivClose, ivHelp, llB2bPay, llPaymentAmount, llSignPay, llWxpay,
          tvHowToSign, tvPayType, tvPayment, tvPaymentAmount, tvTitle, tvUnit, binding_loading);
    }
    // id still holds the last id tried, the one that returned null. If srvb_btn_pay is missing,
    // nothing else is looked up and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
