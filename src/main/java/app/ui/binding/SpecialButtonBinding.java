/*
 * View binding for a two-button layout that is inflated straight into a caller-supplied parent,
 * which becomes the root. inflate rejects a null parent, attaches the layout and binds on the
 * parent. bind requires the left button and then the right button. It throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

import java.util.Objects;

public final class SpecialButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  public SpecialButtonBinding(@NonNull View rootView, @NonNull TextView leftButton,
      @NonNull TextView rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with message "parent" before any inflating if parent is null.
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's views to parent; the returned view is not used.
    inflater.inflate(LayoutRes2.base_special_button_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SpecialButtonBinding bind(@NonNull View rootView) {
    int id;
    // A missing left button breaks out before the right one is checked, so only the first absent
    // id is reported.
    missingId: {
      id = ViewIds.base_btn_left;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = ViewIds.base_btn_right;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The root is stored as given, so any View type works here.
      return new SpecialButtonBinding(rootView, leftButton, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
