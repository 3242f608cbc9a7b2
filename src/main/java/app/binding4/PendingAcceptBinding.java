/*
 * Wraps a LinearLayout root and its single pending-accept text view. There is no inflate here;
 * bind takes an existing root, looks up the one child and either builds the binding or throws with
 * the missing id's resource name.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

public final class PendingAcceptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView pendingAcceptView;

  public PendingAcceptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pendingAcceptView) {
    this.rootView = rootView;
    this.pendingAcceptView = pendingAcceptView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingAcceptBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = ViewIds.srvb_tv_pending_accept;
      TextView pendingAcceptView = ViewBindings.findChildViewById(rootView, id);
      if (pendingAcceptView == null) {
        break missingId;
      }

      // Only reached once the text view is found; a root that is not a LinearLayout then fails
      // with ClassCastException instead of the missing-view message.
      return new PendingAcceptBinding((LinearLayout) rootView, pendingAcceptView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
