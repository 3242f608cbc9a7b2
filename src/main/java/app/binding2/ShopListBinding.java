/*
 * Gives typed access to a shop list screen: a LinearLayout root with a HouseToolbar, a select-all
 * CheckBox, a RecyclerView, a PageRefreshLayout, a LinearLayout button row and two TextView
 * buttons. bind() looks up all seven children below the root in alphabetical field order. It fails
 * at the first missing child with a NullPointerException naming that child's resource.
 */
package app.binding2;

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

public final class ShopListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView userBtnGenerateList;

  @NonNull
  public final TextView userBtnPreSalesConsult;

  @NonNull
  public final CheckBox userCbAll;

  @NonNull
  public final LinearLayout userLlBtn;

  @NonNull
  public final RecyclerView userRvShop;

  @NonNull
  public final PageRefreshLayout userSrlShop;

  @NonNull
  public final HouseToolbar userToolbar;

  public ShopListBinding(@NonNull LinearLayout rootView, @NonNull TextView userBtnGenerateList,
      @NonNull TextView userBtnPreSalesConsult, @NonNull CheckBox userCbAll,
      @NonNull LinearLayout userLlBtn, @NonNull RecyclerView userRvShop,
      @NonNull PageRefreshLayout userSrlShop, @NonNull HouseToolbar userToolbar) {
    this.rootView = rootView;
    this.userBtnGenerateList = userBtnGenerateList;
    this.userBtnPreSalesConsult = userBtnPreSalesConsult;
    this.userCbAll = userCbAll;
    this.userLlBtn = userLlBtn;
    this.userRvShop = userRvShop;
    this.userSrlShop = userSrlShop;
    this.userToolbar = userToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id.
    int id;
    // Each step sets id before its lookup so the error path can report it. For example, with
    // user_cb_all and user_toolbar both absent, the block breaks at user_cb_all, the message names
    // that resource, and user_toolbar is never checked.
    missingId: {
      id = ViewIds.user_btn_generate_list;
      TextView userBtnGenerateList = ViewBindings.findChildViewById(rootView, id);
      if (userBtnGenerateList == null) {
        break missingId;
      }

      id = ViewIds.user_btn_pre_sales_consult;
      TextView userBtnPreSalesConsult = ViewBindings.findChildViewById(rootView, id);
      if (userBtnPreSalesConsult == null) {
        break missingId;
      }

      id = ViewIds.user_cb_all;
      CheckBox userCbAll = ViewBindings.findChildViewById(rootView, id);
      if (userCbAll == null) {
        break missingId;
      }

      id = ViewIds.user_ll_btn;
      LinearLayout userLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (userLlBtn == null) {
        break missingId;
      }

      id = ViewIds.user_rv_shop;
      RecyclerView userRvShop = ViewBindings.findChildViewById(rootView, id);
      if (userRvShop == null) {
        break missingId;
      }

      // The refresh layout is a child of the LinearLayout root here, so it is looked up rather
      // than cast from the root.
      id = ViewIds.user_srl_shop;
      PageRefreshLayout userSrlShop = ViewBindings.findChildViewById(rootView, id);
      if (userSrlShop == null) {
        break missingId;
      }

      id = ViewIds.user_toolbar;
      HouseToolbar userToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userToolbar == null) {
        break missingId;
      }

      // The cast of rootView is unchecked, and each found child is cast to its declared type on
      // assignment. A view of the wrong type therefore throws ClassCastException rather than the
      // missing-view error.
      return new ShopListBinding((LinearLayout) rootView, userBtnGenerateList,
          userBtnPreSalesConsult, userCbAll, userLlBtn, userRvShop, userSrlShop, userToolbar);
    }
    // getResourceName returns the package:type/name form, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
