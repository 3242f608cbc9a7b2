/*
 * Gives typed access to a product list item built on a SwipeMenuLayout root: a checkbox group, an
 * image, a number button, a nested parts RecyclerView, a delete button and several labels. bind()
 * looks up eleven child views below the passed root in a fixed order, stops at the first missing
 * one and throws a NullPointerException naming its resource. The root is reused as userSwipeMenu
 * instead of being looked up, so rootView and userSwipeMenu hold the same object.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.check.ShieldAutoCheckBox;
import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.base.widget.numberbutton.ApiCallNumberButton;
import com.welvodor.calvovan.base.widget.swipe.SwipeMenuLayout;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout llTvProductName;

  @NonNull
  public final TextView userBtnDelete;

  @NonNull
  public final FrameLayout userCbGroup;

  @NonNull
  public final ShieldAutoCheckBox userCbItem;

  @NonNull
  public final ListImageView userIvPlaceholder;

  @NonNull
  public final ApiCallNumberButton userNumberButton;

  @NonNull
  public final RecyclerView userRvParts;

  @NonNull
  public final ConstraintLayout userSwipeContentView;

  /**
   * This is the same object as rootView, because bind() fills both from the one root view.
   */
  @NonNull
  public final SwipeMenuLayout userSwipeMenu;

  @NonNull
  public final TextView userTvParts;

  @NonNull
  public final TextView userTvProductName;

  @NonNull
  public final TextView userTvSerialName;

  /**
   * Takes views that are already resolved. bind() is the path that resolves them all from one
   * root, while a direct call relies on the caller's wiring.
   */
  public ProductItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout llTvProductName, @NonNull TextView userBtnDelete,
      @NonNull FrameLayout userCbGroup, @NonNull ShieldAutoCheckBox userCbItem,
      @NonNull ListImageView userIvPlaceholder, @NonNull ApiCallNumberButton userNumberButton,
      @NonNull RecyclerView userRvParts, @NonNull ConstraintLayout userSwipeContentView,
      @NonNull SwipeMenuLayout userSwipeMenu, @NonNull TextView userTvParts,
      @NonNull TextView userTvProductName, @NonNull TextView userTvSerialName) {
    this.rootView = rootView;
    this.llTvProductName = llTvProductName;
    this.userBtnDelete = userBtnDelete;
    this.userCbGroup = userCbGroup;
    this.userCbItem = userCbItem;
    this.userIvPlaceholder = userIvPlaceholder;
    this.userNumberButton = userNumberButton;
    this.userRvParts = userRvParts;
    this.userSwipeContentView = userSwipeContentView;
    this.userSwipeMenu = userSwipeMenu;
    this.userTvParts = userTvParts;
    this.userTvProductName = userTvProductName;
    this.userTvSerialName = userTvSerialName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id.
    int id;
    // Lookups run in field order, so the id reported is that of the earliest missing view. For
    // example, with both user_cb_item and user_tv_parts absent, the block stops at user_cb_item
    // and never checks the later ids.
    missingId: {
      id = ViewIds.ll_tv_product_name;
      LinearLayout llTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (llTvProductName == null) {
        break missingId;
      }

      id = ViewIds.user_btn_delete;
      TextView userBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (userBtnDelete == null) {
        break missingId;
      }

      id = ViewIds.user_cb_group;
      FrameLayout userCbGroup = ViewBindings.findChildViewById(rootView, id);
      if (userCbGroup == null) {
        break missingId;
      }

      id = ViewIds.user_cb_item;
      ShieldAutoCheckBox userCbItem = ViewBindings.findChildViewById(rootView, id);
      if (userCbItem == null) {
        break missingId;
      }

      id = ViewIds.user_iv_placeholder;
      ListImageView userIvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (userIvPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.user_number_button;
      ApiCallNumberButton userNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (userNumberButton == null) {
        break missingId;
      }

      id = ViewIds.user_rv_parts;
      RecyclerView userRvParts = ViewBindings.findChildViewById(rootView, id);
      if (userRvParts == null) {
        break missingId;
      }

      id = ViewIds.user_swipe_content_view;
      ConstraintLayout userSwipeContentView = ViewBindings.findChildViewById(rootView, id);
      if (userSwipeContentView == null) {
        break missingId;
      }

      // The swipe menu is the root itself, since findChildViewById only searches below it. No id
      // is set for this step, so a root of the wrong type throws ClassCastException rather than
      // the missing-view error.
      SwipeMenuLayout userSwipeMenu = (SwipeMenuLayout) rootView;

      id = ViewIds.user_tv_parts;
      TextView userTvParts = ViewBindings.findChildViewById(rootView, id);
      if (userTvParts == null) {
        break missingId;
      }

      id = ViewIds.user_tv_product_name;
      TextView userTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (userTvProductName == null) {
        break missingId;
      }

      id = ViewIds.user_tv_serial_name;
      TextView userTvSerialName = ViewBindings.findChildViewById(rootView, id);
      if (userTvSerialName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several of them share the TextView
      // type, so swapping them would still compile but would bind the wrong labels.
      return new ProductItemBinding((SwipeMenuLayout) rootView, llTvProductName, userBtnDelete,
          userCbGroup, userCbItem, userIvPlaceholder, userNumberButton, userRvParts,
          userSwipeContentView, userSwipeMenu, userTvParts, userTvProductName, userTvSerialName);
    }
    // Reached only through a break, with id still holding the value assigned just before the
    // failed lookup. getResourceName turns that id into the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
