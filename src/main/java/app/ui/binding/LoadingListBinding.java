/*
 * Binds a list layout with a close button, a nested loading view, a RecyclerView and a title under
 * a FrameLayout root. bind looks up the children in that order and throws NullPointerException
 * naming the first absent id; on success every field is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class LoadingListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  public LoadingListBinding(@NonNull FrameLayout root, @NonNull ImageView close,
      @NonNull LoadingBinding loading, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.root = root;
    this.close = close;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.ll_loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before the RecyclerView and title are looked up, so the loading view is already
      // passed to LoadingBinding.bind even when a later lookup fails and bind throws.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root unchecked; a root that is not a FrameLayout throws ClassCastException here.
      return new LoadingListBinding((FrameLayout) rootView, close, binding_loading, recyclerView,
          title);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
