/*
 * Binds a receipt row made of a LabelItem and a button text view. inflate places the layout's
 * views inside the given parent and binds that parent as root; bind finds the button first and the
 * label item second, and throws naming whichever is missing first.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.LabelItem;

import java.util.Objects;

import app.resource.ViewIds;
import app.resource.ServiceLayoutIds;

public final class ReceiptBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView buttonView;

  @NonNull
  public final LabelItem receiptItem;

  public ReceiptBinding(@NonNull View rootView, @NonNull TextView buttonView,
      @NonNull LabelItem receiptItem) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.receiptItem = receiptItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_layout_view_receipt, parent);
    return bind(parent);
  }

  @NonNull
  public static ReceiptBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Order matters only for the message: with both views absent, the button's id is the one
      // reported.
      id = ViewIds.srvb_btn_view;
      TextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = ViewIds.srvb_li_receipt;
      LabelItem receiptItem = ViewBindings.findChildViewById(rootView, id);
      if (receiptItem == null) {
        break missingId;
      }

      // rootView is stored as a plain View, so unlike the LinearLayout-rooted bindings there is no
      // cast and any root type works.
      return new ReceiptBinding(rootView, buttonView, receiptItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
