/*
 * Gives typed access to a shop group row: a LinearLayout root holding a FrameLayout, a
 * ShieldAutoCheckBox and a RecyclerView of goods. bind() finds the three children below the root
 * in a fixed order and throws a NullPointerException naming the resource of the first missing one.
 * The wrapper object is built only when all three are present.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.check.ShieldAutoCheckBox;

public final class ShopGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout userCbFl;

  @NonNull
  public final ShieldAutoCheckBox userCbShop;

  @NonNull
  public final RecyclerView userRvGoods;

  public ShopGoodsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout userCbFl,
      @NonNull ShieldAutoCheckBox userCbShop, @NonNull RecyclerView userRvGoods) {
    this.rootView = rootView;
    this.userCbFl = userCbFl;
    this.userCbShop = userCbShop;
    this.userRvGoods = userRvGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopGoodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.user_cb_fl;
      FrameLayout userCbFl = ViewBindings.findChildViewById(rootView, id);
      if (userCbFl == null) {
        break missingId;
      }

      // The checkbox is looked up by its own id rather than through userCbFl, so it is found
      // anywhere below the root, not only inside that frame.
      id = ViewIds.user_cb_shop;
      ShieldAutoCheckBox userCbShop = ViewBindings.findChildViewById(rootView, id);
      if (userCbShop == null) {
        break missingId;
      }

      id = ViewIds.user_rv_goods;
      RecyclerView userRvGoods = ViewBindings.findChildViewById(rootView, id);
      if (userRvGoods == null) {
        break missingId;
      }

      // This cast is unchecked, so a root that is not a LinearLayout throws ClassCastException.
      return new ShopGoodsBinding((LinearLayout) rootView, userCbFl, userCbShop, userRvGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
