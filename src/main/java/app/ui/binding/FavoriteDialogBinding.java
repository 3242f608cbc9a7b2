/*
 * Binds a dialog layout with a FrameLayout root to two button text views, a RecyclerView, a title
 * and a loading include. bind looks up the five children in order, wraps the loading view with
 * LoadingBinding.bind and returns the holder. The first child not found stops the lookup and is
 * named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class FavoriteDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnEnsure;

  @NonNull
  public final TextView btnNewFavorite;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoadingBinding vLoading;

  public FavoriteDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnEnsure,
      @NonNull TextView btnNewFavorite, @NonNull RecyclerView rvFavorite,
      @NonNull TextView tvTitle, @NonNull LoadingBinding vLoading) {
    this.rootView = rootView;
    this.btnEnsure = btnEnsure;
    this.btnNewFavorite = btnNewFavorite;
    this.rvFavorite = rvFavorite;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteDialogBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; a break leaves it on the missing one. For example,
    // if base_btn_ensure and base_btn_new_favorite are found but base_rv_favorite is not, the
    // exception message names base_rv_favorite's resource name.
    int id;
    missingId: {
      id = ViewIds.base_btn_ensure;
      TextView btnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsure == null) {
        break missingId;
      }

      id = ViewIds.base_btn_new_favorite;
      TextView btnNewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnNewFavorite == null) {
        break missingId;
      }

      id = ViewIds.base_rv_favorite;
      RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = ViewIds.base_tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      // Reached only once all five lookups succeeded, so the included view is wrapped in its own
      // binding here.
      LoadingBinding binding_vLoading = LoadingBinding.bind(vLoading);

      // The cast requires the root to be a FrameLayout.
      return new FavoriteDialogBinding((FrameLayout) rootView, btnEnsure, btnNewFavorite, rvFavorite,
          tvTitle, binding_vLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
