/*
 * Binds a root view to its single LabelItem remark child. bind does the lookup, and inflate
 * attaches the remark layout to a parent and binds the parent.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import com.welvodor.calvovan.base.widget.LabelItem;

import java.util.Objects;

public final class RemarkBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LabelItem remark;

  public RemarkBinding(@NonNull View rootView, @NonNull LabelItem remark) {
    this.rootView = rootView;
    this.remark = remark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RemarkBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the labeled block holds one check. A missing remark breaks straight
    // to the error below, with id still set to the remark's id.
    missingId: {
      id = ViewIds.srvb_li_remark;
      LabelItem remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      return new RemarkBinding(rootView, remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RemarkBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This fails fast with a NullPointerException whose message is "parent", before any inflating
    // happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_layout_remark, parent);
    return bind(parent);
  }
}
