/*
 * Binds the three text views of an order status layout by id. bind checks the status, status
 * description and suggestion views in that order and builds the holder only if all exist;
 * otherwise it throws a NullPointerException naming the first missing id. inflate attaches the
 * layout to a parent and binds against that parent, which becomes the root.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

public final class EngineerStatusBinding implements ViewBinding {
  /**
   * Either the view passed to bind or, through inflate, the parent group; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusDescText;

  @NonNull
  public final TextView suggestText;

  public EngineerStatusBinding(@NonNull View rootView, @NonNull TextView statusText,
      @NonNull TextView statusDescText, @NonNull TextView suggestText) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.statusDescText = statusDescText;
    this.suggestText = suggestText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EngineerStatusBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A missing view breaks out here with id still set to it, so if srvb_tv_status is found and
    // srvb_tv_status_desc is not, the message names srvb_tv_status_desc and srvb_tv_suggest is
    // never looked up.
    missingId: {
      id = ViewIds.srvb_tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_status_desc;
      TextView statusDescText = ViewBindings.findChildViewById(rootView, id);
      if (statusDescText == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_suggest;
      TextView suggestText = ViewBindings.findChildViewById(rootView, id);
      if (suggestText == null) {
        break missingId;
      }

      return new EngineerStatusBinding(rootView, statusText, statusDescText, suggestText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EngineerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_layout_enginner_order_status, parent);
    return bind(parent);
  }
}
