/*
 * Binds a loading layout whose root is a LinearLayout holding a loading text view. rootView and
 * layout are the same object, because both come from the one root cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView loadingText;

  public LoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.layout = layout;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with a
    // ClassCastException even when tvwLoading is present.
    LinearLayout layout = (LinearLayout) rootView;

    int id = ViewIds.tvwLoading;
    TextView loadingText = ViewBindings.findChildViewById(rootView, id);
    // With only one required view there is no labelled block: the missing case throws directly and
    // names the id through its resource name.
    if (loadingText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LoadingBinding((LinearLayout) rootView, layout, loadingText);
  }
}
