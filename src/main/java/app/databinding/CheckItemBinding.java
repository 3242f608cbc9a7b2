/*
 * Wraps a layout whose root view is itself the CheckBox, so root and checkBox refer to the same
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CheckItemBinding implements ViewBinding {
  @NonNull
  public final CheckBox root;

  @NonNull
  public final CheckBox checkBox;

  public CheckItemBinding(@NonNull CheckBox root, @NonNull CheckBox checkBox) {
    this.root = root;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return root;
  }

  @NonNull
  public static CheckItemBinding bind(@NonNull View rootView) {
    // No id lookup is needed here; a null rootView throws NullPointerException with the text
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    CheckBox checkBox = (CheckBox) rootView;

    return new CheckItemBinding((CheckBox) rootView, checkBox);
  }
}
