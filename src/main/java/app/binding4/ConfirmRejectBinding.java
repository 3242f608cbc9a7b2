/*
 * Holds typed references to a confirm and reject button pair whose root is a LinearLayout. The
 * static bind looks up each required child by id in a fixed order, and the first one not found
 * ends the search with an exception naming that id; otherwise both views go into the final fields
 * through the constructor.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

public final class ConfirmRejectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ensureButton;

  @NonNull
  public final TextView rejectButton;

  public ConfirmRejectBinding(@NonNull LinearLayout rootView, @NonNull TextView ensureButton,
      @NonNull TextView rejectButton) {
    this.rootView = rootView;
    this.ensureButton = ensureButton;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must itself be a LinearLayout, or the cast at the end throws ClassCastException even
   * when both buttons are found.
   */
  @NonNull
  public static ConfirmRejectBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = ViewIds.srvb_btn_ensure;
      TextView ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      id = ViewIds.srvb_btn_reject;
      TextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      return new ConfirmRejectBinding((LinearLayout) rootView, ensureButton, rejectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
