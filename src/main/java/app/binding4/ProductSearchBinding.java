/*
 * Binds a search screen whose FrameLayout root holds a search view, two RecyclerView lists, each
 * inside its own PageRefreshLayout, several text buttons and icons, a number button, a unit price
 * layout, a ConstraintLayout Placeholder and an included loading view. bind looks up 19
 * descendants in a fixed order, wraps the loading view in its own LoadingBinding and casts the
 * root to FrameLayout. Any missing view stops the binding and raises an exception naming its ID.
 * There is no inflate here, so the caller must inflate the layout and pass its root to bind.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;
import app.ui.binding.LoadingBinding;

import com.welvodor.calvovan.base.widget.HouseSearchView;
import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.base.widget.numberbutton.NumberButton;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.service.base.ui.widget.UnitPriceLayout;

public final class ProductSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HouseSearchView searchView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView closeIcon;

  /**
   * An image view, distinct from the Placeholder field below; the two are found under different
   * IDs.
   */
  @NonNull
  public final ListImageView placeholderImage;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final UnitPriceLayout unitPriceLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final NumberButton numberButton;

  /**
   * productList and searchProductList are separate RecyclerView instances with separate refresh
   * layouts, so code that fills or refreshes one does not touch the other.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RecyclerView searchProductList;

  @NonNull
  public final PageRefreshLayout productRefresh;

  @NonNull
  public final PageRefreshLayout searchRefresh;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView goodsNameView;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView unitPriceDesc;

  @NonNull
  public final Placeholder placeholder;

  /**
   * A nested binding built from the included loading view rather than a raw View; its own fields
   * are reached through this object.
   */
  @NonNull
  public final LoadingBinding loadingBinding;

  /**
   * Stores all twenty references without checking them; the NonNull annotations are lint hints
   * only, so bind is the path that ensures each field was found.
   */
  public ProductSearchBinding(@NonNull FrameLayout rootView, @NonNull HouseSearchView searchView,
      @NonNull TextView confirmButton, @NonNull ImageView closeIcon,
      @NonNull ListImageView placeholderImage, @NonNull ImageView searchIcon,
      @NonNull UnitPriceLayout unitPriceLayout, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout searchLayout, @NonNull NumberButton numberButton,
      @NonNull RecyclerView productList, @NonNull RecyclerView searchProductList,
      @NonNull PageRefreshLayout productRefresh, @NonNull PageRefreshLayout searchRefresh,
      @NonNull TextView cancelButton, @NonNull TextView goodsNameView,
      @NonNull TextView searchButton, @NonNull TextView unitPriceDesc,
      @NonNull Placeholder placeholder, @NonNull LoadingBinding loadingBinding) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.placeholderImage = placeholderImage;
    this.searchIcon = searchIcon;
    this.unitPriceLayout = unitPriceLayout;
    this.listLayout = listLayout;
    this.searchLayout = searchLayout;
    this.numberButton = numberButton;
    this.productList = productList;
    this.searchProductList = searchProductList;
    this.productRefresh = productRefresh;
    this.searchRefresh = searchRefresh;
    this.cancelButton = cancelButton;
    this.goodsNameView = goodsNameView;
    this.searchButton = searchButton;
    this.unitPriceDesc = unitPriceDesc;
    this.placeholder = placeholder;
    this.loadingBinding = loadingBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Every lookup follows the same pattern: set id, search beneath rootView, and break out of the
   * labeled block on null. After a break, id therefore still holds the ID of the first absent
   * view, and none of the later lookups run.
   */
  @NonNull
  public static ProductSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches descendants of rootView only, so an ID matching the root itself
      // would not be found here.
      id = ViewIds.search_view;
      HouseSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = ViewIds.srvb_btn_ensure;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.srvb_iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.srvb_iv_placeholder;
      ListImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = ViewIds.srvb_iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = ViewIds.srvb_layout_unit_price;
      UnitPriceLayout unitPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_list;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // This is a NumberButton, not the ApiCallNumberButton type used in the other bindings, so
      // code written for one cannot be reused for the other without a change.
      id = ViewIds.srvb_number_button;
      NumberButton numberButton = ViewBindings.findChildViewById(rootView, id);
      if (numberButton == null) {
        break missingId;
      }

      id = ViewIds.srvb_rv_product;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = ViewIds.srvb_rv_search_product;
      RecyclerView searchProductList = ViewBindings.findChildViewById(rootView, id);
      if (searchProductList == null) {
        break missingId;
      }

      id = ViewIds.srvb_srl_product;
      PageRefreshLayout productRefresh = ViewBindings.findChildViewById(rootView, id);
      if (productRefresh == null) {
        break missingId;
      }

      id = ViewIds.srvb_srl_search_product;
      PageRefreshLayout searchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (searchRefresh == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_goods_name;
      TextView goodsNameView = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameView == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_search;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_unit_price_desc;
      TextView unitPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceDesc == null) {
        break missingId;
      }

      id = ViewIds.srvb_v_placeholder;
      Placeholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The loading include is looked up as a plain View first, so an absent include is reported
      // by its ID like any other view.
      id = ViewIds.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      // Runs only after the include was found; the nested bind receives the included view as its
      // root.
      LoadingBinding loadingBinding = LoadingBinding.bind(vLoading);

      // The FrameLayout cast comes after all 19 lookups succeed, so a wrong root type throws
      // ClassCastException instead of the missing-ID error.
      return new ProductSearchBinding((FrameLayout) rootView, searchView, confirmButton, closeIcon,
          placeholderImage, searchIcon, unitPriceLayout, listLayout, searchLayout, numberButton,
          productList, searchProductList, productRefresh, searchRefresh, cancelButton,
          goodsNameView, searchButton, unitPriceDesc, placeholder, loadingBinding);
    }
    // Example: if every view up to the unit price layout is found but the list LinearLayout is
    // absent, id is srvb_ll_list, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
