/*
 * Holds typed references to a LinearLayout root, its RecyclerView and its toolbar, all built by
 * bind from an inflated view. bind looks up each child by ID in a fixed order and fails on the
 * first one it cannot find.
 */
package app.viewbinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.post.res.IdRes2;

import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class DraftListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView draftList;

  @NonNull
  public final HouseToolbar toolbar;

  public DraftListBinding(@NonNull LinearLayout root, @NonNull RecyclerView draftList,
      @NonNull HouseToolbar toolbar) {
    this.root = root;
    this.draftList = draftList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DraftListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried,
    // so the error names the first missing view.
    missingId: {
      id = IdRes2.posp_rv_draft;
      RecyclerView draftList = ViewBindings.findChildViewById(rootView, id);
      if (draftList == null) {
        break missingId;
      }

      id = IdRes2.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new DraftListBinding((LinearLayout) rootView, draftList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
