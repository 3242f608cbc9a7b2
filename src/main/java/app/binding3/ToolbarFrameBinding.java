/*
 * Binds a LinearLayout-rooted layout to a FrameLayout, a HouseToolbar and a view under v_top. bind
 * looks up frameLayout, toolbar and v_top in that order. It throws a NullPointerException naming
 * the first id it cannot find, and otherwise casts the root and stores the four views. topView is
 * typed as a plain View, so any view type placed under v_top satisfies the lookup.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;
import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class ToolbarFrameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final View topView;

  public ToolbarFrameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull HouseToolbar toolbar, @NonNull View topView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFrameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // Any failed lookup breaks out of this block to the error path; the block itself always ends
    // in a return.
    missingId: {
      id = ViewIds.frameLayout;
      // Only the root's children are searched, never the root itself; null means no such id is
      // present.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.v_top;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast only once all three children exist; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ToolbarFrameBinding((LinearLayout) rootView, frameLayout, toolbar, topView);
    }
    // Lookups stop at the first miss: if toolbar and v_top are both absent, the message names
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
