/*
 * Binds a linear-layout root and its two required text views into an immutable holder; bind checks
 * the two IDs in order and throws on the first one missing.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

public final class ServiceAddCompleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnAddService;

  @NonNull
  public final TextView btnCompleteService;

  public ServiceAddCompleteBinding(@NonNull LinearLayout root, @NonNull TextView btnAddService,
      @NonNull TextView btnCompleteService) {
    this.root = root;
    this.btnAddService = btnAddService;
    this.btnCompleteService = btnCompleteService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ServiceAddCompleteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the error path after the block can report exactly which of
    // the two views was not found.
    missingId: {
      id = ViewIds.srvb_btn_add_service;
      TextView btnAddService = ViewBindings.findChildViewById(rootView, id);
      if (btnAddService == null) {
        break missingId;
      }

      id = ViewIds.srvb_btn_complete_service;
      TextView btnCompleteService = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteService == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root of the wrong type surfaces as
      // ClassCastException rather than the missing-ID error.
      return new ServiceAddCompleteBinding((LinearLayout) rootView, btnAddService,
          btnCompleteService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
