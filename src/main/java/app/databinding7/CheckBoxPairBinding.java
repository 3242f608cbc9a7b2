/*
 * Wraps a single CheckBox root in a view-binding object; bind casts the given view, and rootView
 * and secondBox both end up referring to that same CheckBox.
 */
package app.databinding7;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CheckBoxPairBinding implements ViewBinding {
  @NonNull
  public final CheckBox rootView;

  @NonNull
  public final CheckBox secondBox;

  public CheckBoxPairBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.secondBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxPairBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a CheckBox fails here with a ClassCastException.
    CheckBox checkBox = (CheckBox) rootView;

    return new CheckBoxPairBinding(checkBox, checkBox);
  }
}
