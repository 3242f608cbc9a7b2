/*
 * Wraps one LabelItem found under a root view. inflate attaches the layout's views to the given
 * parent and binds that parent. bind either returns the instance or throws a NullPointerException
 * naming the missing id.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.LabelItem;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import java.util.Objects;

public final class ReceiptBinding2 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LabelItem liReceipt;

  public ReceiptBinding2(@NonNull View rootView, @NonNull LabelItem liReceipt) {
    this.rootView = rootView;
    this.liReceipt = liReceipt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // requireNonNull stops a null parent with the message "parent" before inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_layout_receipt, parent);
    return bind(parent);
  }

  @NonNull
  public static ReceiptBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvoe_li_receipt;
      LabelItem liReceipt = ViewBindings.findChildViewById(rootView, id);
      if (liReceipt == null) {
        break missingId;
      }

      return new ReceiptBinding2(rootView, liReceipt);
    }
    // There is only one lookup, so reaching here always means srvoe_li_receipt was not found among
    // the root's children, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
