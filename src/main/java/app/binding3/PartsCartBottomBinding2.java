/*
 * Wraps a layout whose root view is itself a PartsCartBottomLayout, so bind needs no id lookups.
 * It checks for null, casts the root, and passes that one object as both rootView and
 * cartBottomView.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvodor.calvovan.service.base.ui.widget.customer.PartsCartBottomLayout;

public final class PartsCartBottomBinding2 implements ViewBinding {
  @NonNull
  public final PartsCartBottomLayout rootView;

  @NonNull
  public final PartsCartBottomLayout cartBottomView;

  public PartsCartBottomBinding2(@NonNull PartsCartBottomLayout rootView,
      @NonNull PartsCartBottomLayout cartBottomView) {
    this.rootView = rootView;
    this.cartBottomView = cartBottomView;
  }

  @Override
  @NonNull
  public PartsCartBottomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsCartBottomBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    PartsCartBottomLayout cartBottomView = (PartsCartBottomLayout) rootView;

    return new PartsCartBottomBinding2((PartsCartBottomLayout) rootView, cartBottomView);
  }
}
