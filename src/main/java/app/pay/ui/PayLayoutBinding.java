/*
 * Binds the payment dialog layout's views to typed fields. bind looks up each required child by id
 * under the root and passes them to the constructor together with the root FrameLayout. The
 * loading area gets its own LoadingBinding built from the found loading view. If any required view
 * is absent, bind stops at the first missing one and throws NullPointerException naming that id's
 * resource.
 */
package app.pay.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.PayDialogIds;
import app.ui.binding.LoadingBinding;

public final class PayLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnEnsure;

  @NonNull
  public final RadioButton cbAlipay;

  @NonNull
  public final RadioButton cbWxpay;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWxpay;

  @NonNull
  public final LoadingBinding loadingBinding;

  public PayLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btnEnsure,
      @NonNull RadioButton cbAlipay, @NonNull RadioButton cbWxpay, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llWxpay,
      @NonNull LoadingBinding loadingBinding) {
    this.rootView = rootView;
    this.btnEnsure = btnEnsure;
    this.cbAlipay = cbAlipay;
    this.cbWxpay = cbWxpay;
    this.llAlipay = llAlipay;
    this.llContent = llContent;
    this.llWxpay = llWxpay;
    this.loadingBinding = loadingBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root stored by the constructor, typed more narrowly than ViewBinding
    // requires.
    return rootView;
  }

  @NonNull
  public static PayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break therefore leaves id set to the view
    // that was missing, and the code after the block uses it for the error message.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one is
      // reported.
      id = PayDialogIds.base_btn_ensure;
      TextView btnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsure == null) {
        break missingId;
      }

      id = PayDialogIds.base_cb_alipay;
      RadioButton cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = PayDialogIds.base_cb_wxpay;
      RadioButton cbWxpay = ViewBindings.findChildViewById(rootView, id);
      if (cbWxpay == null) {
        break missingId;
      }

      id = PayDialogIds.base_ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = PayDialogIds.base_ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = PayDialogIds.base_ll_wxpay;
      LinearLayout llWxpay = ViewBindings.findChildViewById(rootView, id);
      if (llWxpay == null) {
        break missingId;
      }

      id = PayDialogIds.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      // The loading view is bound as its own nested binding, and only its binding is stored here.
      LoadingBinding loadingBinding = LoadingBinding.bind(vLoading);

      // The root cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new PayLayoutBinding((FrameLayout) rootView, btnEnsure, cbAlipay, cbWxpay, llAlipay,
          llContent, llWxpay, loadingBinding);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
