/*
 * Binds a layout whose root is a linear layout holding one required text view, giving typed access
 * to both.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

public final class ArrivedButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnArrived;

  public ArrivedButtonBinding(@NonNull LinearLayout root, @NonNull TextView btnArrived) {
    this.root = root;
    this.btnArrived = btnArrived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ArrivedButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvb_btn_arrived;
      TextView btnArrived = ViewBindings.findChildViewById(rootView, id);
      if (btnArrived == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other type throws ClassCastException here,
      // after the child lookup has already succeeded.
      return new ArrivedButtonBinding((LinearLayout) rootView, btnArrived);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
