/*
 * Binds a title row with a close image and a title text under a LinearLayout root. bind looks up
 * the close view first, then the title, and throws NullPointerException with the resource name of
 * the first one not found. The root must be a LinearLayout or the final cast fails.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class TitleCloseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  public TitleCloseBinding(@NonNull LinearLayout root, @NonNull ImageView close,
      @NonNull TextView title) {
    this.root = root;
    this.close = close;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleCloseBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id names the failing lookup: if close is present but the title is not, it
    // holds the title id.
    missingId: {
      id = ViewIds.base_iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.base_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts unchecked, so a root of another type throws ClassCastException even when both
      // children exist.
      return new TitleCloseBinding((LinearLayout) rootView, close, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
