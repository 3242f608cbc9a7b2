/*
 * Binds a user list page with bulk actions: a LinearLayout root with a delete TextView, a
 * select-all CheckBox, a RecyclerView, a PageRefreshLayout and a HouseToolbar, all found by id.
 * bind checks the five ids in order and throws a NullPointerException for the first missing one;
 * the root is cast only after every lookup succeeds.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

import app.product.res.ViewIds;

public final class UserListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final HouseToolbar toolbar;

  /**
   * Keeps the views as passed; bind fills all five children and the root from one inflated layout.
   */
  public UserListBinding(@NonNull LinearLayout root, @NonNull TextView deleteButton,
      @NonNull CheckBox selectAll, @NonNull RecyclerView recyclerView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull HouseToolbar toolbar) {
    this.root = root;
    this.deleteButton = deleteButton;
    this.selectAll = selectAll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view not found.
    int id;
    missingId: {
      // Any TextView subclass under user_btn_delete satisfies this assignment; another type fails
      // with ClassCastException.
      id = ViewIds.user_btn_delete;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // For example, if user_cb_all is absent, the first lookup succeeds and the message names
      // user_cb_all.
      id = ViewIds.user_cb_all;
      CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = ViewIds.user_rv_pk;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is looked up after the RecyclerView, so when both ids are missing only
      // user_rv_pk is reported.
      id = ViewIds.user_srl_pk;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.user_toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all five
      // children were found.
      return new UserListBinding((LinearLayout) rootView, deleteButton, selectAll, recyclerView,
          refreshLayout, toolbar);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
