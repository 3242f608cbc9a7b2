/*
 * Finds two text views under a root view and keeps them as fields. inflate attaches the layout's
 * views to the given parent and binds that parent, so rootView is the parent itself. bind throws a
 * NullPointerException naming the first id it can't find, so a built instance never holds a null
 * view.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import java.util.Objects;

public final class AuditOrderStatusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  public AuditOrderStatusBinding(@NonNull View rootView, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusDesc) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_layout_audit_order_status, parent);
    return bind(parent);
  }

  @NonNull
  public static AuditOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvb_tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      return new AuditOrderStatusBinding(rootView, tvStatus, tvStatusDesc);
    }
    // Each step sets id before its lookup, so after a break id still holds the one that failed. If
    // srvb_tv_status is missing, the message names it even when the second view is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
