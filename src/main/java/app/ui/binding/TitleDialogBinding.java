/*
 * Binds a dialog header with cancel, ensure and title text views under a LinearLayout root. bind
 * searches for them in that order and stops at the first one missing, throwing
 * NullPointerException whose message carries that view's resource name. When all three are found
 * it casts the root and builds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class TitleDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final TextView title;

  public TitleDialogBinding(@NonNull LinearLayout root, @NonNull TextView cancel,
      @NonNull TextView ensure, @NonNull TextView title) {
    this.root = root;
    this.cancel = cancel;
    this.ensure = ensure;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleDialogBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups share one exit: a null at any step leaves id at that step's value, so a
    // missing ensure view leaves its id, not the cancel id that resolved before it.
    missingId: {
      id = ViewIds.base_tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.base_tv_ensure;
      TextView ensure = ViewBindings.findChildViewById(rootView, id);
      if (ensure == null) {
        break missingId;
      }

      id = ViewIds.base_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new TitleDialogBinding((LinearLayout) rootView, cancel, ensure, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
