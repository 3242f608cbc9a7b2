/*
 * Binds a LinearLayout whose children are a toolbar and an included post editing layout, exposing
 * the include as a PostEditBinding named inputBar.
 */
package app.viewbinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.post.res.IdRes2;

import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class ToolbarIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PostEditBinding inputBar;

  @NonNull
  public final HouseToolbar toolbar;

  public ToolbarIncludeBinding(@NonNull LinearLayout root, @NonNull PostEditBinding inputBar,
      @NonNull HouseToolbar toolbar) {
    this.root = root;
    this.inputBar = inputBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes2.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // PostEditBinding.bind casts the included view to PanelSwitchLayout and checks its own
      // children. If any is missing, it throws before the toolbar is looked up.
      PostEditBinding binding_include = PostEditBinding.bind(include);

      id = IdRes2.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ToolbarIncludeBinding((LinearLayout) rootView, binding_include, toolbar);
    }
    // This point is reached only through a break, and id names whichever lookup failed, the
    // include or the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
