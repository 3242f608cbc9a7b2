/*
 * Wraps a single ListImageView that serves as both the root and the bound image. bind casts the
 * given view once and stores that same object in both fields, without any child lookup.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvodor.calvovan.base.widget.image.ListImageView;

public final class ListImageBinding implements ViewBinding {
  @NonNull
  public final ListImageView rootView;

  @NonNull
  public final ListImageView imageView;

  public ListImageBinding(@NonNull ListImageView rootView, @NonNull ListImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ListImageView getRoot() {
    return rootView;
    }

  @NonNull
  public static ListImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ListImageView.
    ListImageView imageView = (ListImageView) rootView;

    return new ListImageBinding(imageView, imageView);
    }
}
