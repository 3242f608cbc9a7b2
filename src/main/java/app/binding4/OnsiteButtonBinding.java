/*
 * Binds a single TextView found under a LinearLayout root; bind either returns the holder or
 * throws an exception naming the missing ID. There is no inflate, so the caller supplies an
 * already inflated root.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

public final class OnsiteButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView onsiteButton;

  public OnsiteButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView onsiteButton) {
    this.rootView = rootView;
    this.onsiteButton = onsiteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnsiteButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvb_btn_onsite;
      TextView onsiteButton = ViewBindings.findChildViewById(rootView, id);
      if (onsiteButton == null) {
        break missingId;
      }

      // The cast happens only after the lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new OnsiteButtonBinding((LinearLayout) rootView, onsiteButton);
    }
    // The only way to reach this line is the single failed lookup, so id is always
    // srvb_btn_onsite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
