/*
 * Wraps an already-inflated batch-editing screen. bind checks seven child views by id and, when
 * all exist, builds a binding whose public fields give typed access to them. getRoot returns the
 * LinearLayout root.
 */
package com.welvodor.calvovan.user.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

/**
 * View binding of user_warehouse_batch_activity: copy, move and delete buttons, a select-all check
 * box, a refreshable list and the title bar, under a LinearLayout root.
 */
public final class CalleLiaBatchActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnMove;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final HouseToolbar titleBar;

  @NonNull
  public final RecyclerView userRvBatch;

  @NonNull
  public final PageRefreshLayout userSrlBatch;

  /**
   * Private constructor: bind is the only way to get an instance, so every instance has passed all
   * seven lookups.
   */
  private CalleLiaBatchActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull TextView btnDelete, @NonNull TextView btnMove, @NonNull CheckBox cbSelectAll,
      @NonNull HouseToolbar titleBar, @NonNull RecyclerView userRvBatch,
      @NonNull PageRefreshLayout userSrlBatch) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnMove = btnMove;
    this.cbSelectAll = cbSelectAll;
    this.titleBar = titleBar;
    this.userRvBatch = userRvBatch;
    this.userSrlBatch = userSrlBatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalleLiaBatchActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing view breaks out with its id still in id, and
    // the remaining lookups are skipped.
    missingId: {
      id = ViewIds.user_btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = ViewIds.user_btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = ViewIds.user_btn_move;
      TextView btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      // Field names differ from ids here and below: cbSelectAll comes from user_cb_all and
      // titleBar from user_toolbar, so search by id when renaming layout views.
      id = ViewIds.user_cb_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = ViewIds.user_toolbar;
      HouseToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.user_rv_batch;
      RecyclerView userRvBatch = ViewBindings.findChildViewById(rootView, id);
      if (userRvBatch == null) {
        break missingId;
      }

      id = ViewIds.user_srl_batch;
      PageRefreshLayout userSrlBatch = ViewBindings.findChildViewById(rootView, id);
      if (userSrlBatch == null) {
        break missingId;
      }

      // The root view passed to bind is cast to LinearLayout, so bind must be given the layout's
      // top view.
      return new CalleLiaBatchActivityBinding((LinearLayout) rootView, btnCopy, btnDelete, btnMove,
          cbSelectAll, titleBar, userRvBatch, userSrlBatch);
    }
    // Example: a root containing every view except user_rv_batch throws with that id's full
    // resource name, after the first five lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
