/*
 * Binds a FrameLayout layout carrying batch, cancel, clear, delete and edit text buttons plus an
 * included loading view. bind resolves the five buttons and the loading view's root by ID in a
 * fixed order and stops at the first one that is absent. It then wraps the loading view in its own
 * LoadingBinding, so its inner views are reached through loadingView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res6.FavoriteIdRes;
import app.ui.binding.LoadingBinding;

public final class UserBatchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView batchButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView editButton;

  /**
   * A nested binding, not a view; its root is the view found under v_loading.
   */
  @NonNull
  public final LoadingBinding loadingView;

  public UserBatchBinding(@NonNull FrameLayout rootView, @NonNull TextView batchButton,
      @NonNull TextView cancelButton, @NonNull TextView clearButton,
      @NonNull TextView deleteButton, @NonNull TextView editButton,
      @NonNull LoadingBinding loadingView) {
    this.root = rootView;
    this.batchButton = batchButton;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserBatchBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes just before its search, so when a lookup breaks out, the error
    // path reports that ID. If user_delete is missing, the edit button and the loading view are
    // never searched.
    missingId: {
      id = FavoriteIdRes.user_batch;
      TextView batchButton = ViewBindings.findChildViewById(rootView, id);
      if (batchButton == null) {
        break missingId;
      }

      id = FavoriteIdRes.user_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = FavoriteIdRes.user_clear;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = FavoriteIdRes.user_delete;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = FavoriteIdRes.user_edit;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = FavoriteIdRes.v_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      LoadingBinding loadingView = LoadingBinding.bind(viewLoading);

      // The cast to FrameLayout throws ClassCastException if the layout root is of another type.
      return new UserBatchBinding((FrameLayout) rootView, batchButton, cancelButton, clearButton,
          deleteButton, editButton, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
