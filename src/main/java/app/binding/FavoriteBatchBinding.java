/*
 * Binds a batch-editing layout rooted in a LinearLayout: copy, delete and move buttons, a
 * select-all checkbox, a RecyclerView, a paging refresh layout and a toolbar. bind resolves all
 * seven children by ID, one after another, and each must be present. The constructor only stores
 * the references, and every field is final, so they stay fixed for the binding's life.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res6.FavoriteIdRes;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class FavoriteBatchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView moveButton;

  @NonNull
  public final CheckBox selectAllBox;

  @NonNull
  public final RecyclerView batchRecyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final HouseToolbar toolbar;

  public FavoriteBatchBinding(@NonNull LinearLayout rootView, @NonNull TextView copyButton,
      @NonNull TextView deleteButton, @NonNull TextView moveButton, @NonNull CheckBox selectAllBox,
      @NonNull RecyclerView batchRecyclerView, @NonNull PageRefreshLayout refreshLayout,
      @NonNull HouseToolbar toolbar) {
    this.root = rootView;
    this.copyButton = copyButton;
    this.deleteButton = deleteButton;
    this.moveButton = moveButton;
    this.selectAllBox = selectAllBox;
    this.batchRecyclerView = batchRecyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Takes the view the layout was inflated into, and the lookups search beneath it. On success the
   * root itself is cast to LinearLayout, which throws ClassCastException if the layout root is
   * another type.
   */
  @NonNull
  public static FavoriteBatchBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID before searching, so breaking out of this labelled block carries the
    // failing ID to the error path, and later lookups never run. If favorite_cb_all is missing,
    // for instance, the exception names it, and the list, refresh layout and toolbar are never
    // searched.
    missingId: {
      id = FavoriteIdRes.favorite_btn_copy;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = FavoriteIdRes.favorite_btn_delete;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = FavoriteIdRes.favorite_btn_move;
      TextView moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      id = FavoriteIdRes.favorite_cb_all;
      CheckBox selectAllBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBox == null) {
        break missingId;
      }

      id = FavoriteIdRes.favorite_rv_batch;
      RecyclerView batchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (batchRecyclerView == null) {
        break missingId;
      }

      id = FavoriteIdRes.favorite_srl_batch;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = FavoriteIdRes.favorite_toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FavoriteBatchBinding((LinearLayout) rootView, copyButton, deleteButton, moveButton,
          selectAllBox, batchRecyclerView, refreshLayout, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
