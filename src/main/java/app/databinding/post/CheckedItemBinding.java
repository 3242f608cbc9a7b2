/*
 * Wraps a layout whose root view is itself a CheckedTextView: bind casts the given view and stores
 * that one object in both rootView and checkedText, so getRoot and checkedText always return the
 * same view.
 */
package app.databinding.post;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CheckedItemBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView checkedText;

  public CheckedItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView checkedText) {
    this.rootView = rootView;
    this.checkedText = checkedText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckedItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what keeps a binding from holding
    // null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView checkedText = (CheckedTextView) rootView;

    return new CheckedItemBinding(checkedText, checkedText);
  }
}
