/*
 * Holds direct references to the views of a product search screen in a FrameLayout root. These
 * include a search bar with its icons and texts, and classification, product and search result
 * lists with their empty views and refresh layout. There are also price and quantity widgets, a
 * placeholder, and an included loading layout wrapped in its own binding. bind finds every
 * required view among the root's children in a fixed order, binds the loading include through
 * LoadingBinding, and only then casts the root and builds the object. Any absent view stops the
 * process with an exception naming its id, so a returned binding has no null field.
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
import com.welvodor.calvovan.base.widget.numberbutton.ApiCallNumberButton;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.recyclerview.RecyclerEmptyView;
import com.welvodor.calvovan.base.widget.textview.ExpandTextView2;
import com.welvodor.calvovan.service.base.ui.widget.ActualFutureTagView;
import com.welvodor.calvovan.service.base.ui.widget.UnitPriceLayout;

public final class SearchProductBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root to it; getRoot returns this same reference.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HouseSearchView searchView;

  @NonNull
  public final TextView ensureButton;

  /**
   * This field and emptySearchProductView share a type and differ only by id, so the ids alone
   * decide which empty view each field receives.
   */
  @NonNull
  public final RecyclerEmptyView emptyProductView;

  @NonNull
  public final RecyclerEmptyView emptySearchProductView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ListImageView placeholderImage;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final UnitPriceLayout unitPriceLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ApiCallNumberButton numberButton;

  /**
   * classifyList, productList and searchProductList are all RecyclerView. Their order in the
   * constructor call must match the parameter order, since swapping two still compiles.
   */
  @NonNull
  public final RecyclerView classifyList;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RecyclerView searchProductList;

  @NonNull
  public final PageRefreshLayout searchProductRefresh;

  @NonNull
  public final ActualFutureTagView actualFutureTag;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView classifyText;

  /**
   * ExpandTextView2 is a separate class from the ExpandTextView in ProductPriceBinding. The lookup
   * fails with ClassCastException if the layout holds the other one.
   */
  @NonNull
  public final ExpandTextView2 descText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView materialCodeText;

  @NonNull
  public final TextView paramsText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView unitPriceDesc;

  /**
   * This is ConstraintLayout's Placeholder, found by srvb_v_placeholder, and is distinct from
   * placeholderImage, a ListImageView found by srvb_iv_placeholder.
   */
  @NonNull
  public final Placeholder placeholder;

  /**
   * A nested binding rather than a view. It is created from the view with id v_loading, so that
   * layout's own child views are reached through it.
   */
  @NonNull
  public final LoadingBinding loading;

  /**
   * Takes 29 arguments by position. Many share TextView, LinearLayout or RecyclerView, so the
   * compiler catches type mismatches but not two same-typed arguments swapped.
   */
  public SearchProductBinding(@NonNull FrameLayout rootView, @NonNull HouseSearchView searchView,
      @NonNull TextView ensureButton, @NonNull RecyclerEmptyView emptyProductView,
      @NonNull RecyclerEmptyView emptySearchProductView, @NonNull ImageView closeIcon,
      @NonNull ListImageView placeholderImage, @NonNull ImageView searchIcon,
      @NonNull UnitPriceLayout unitPriceLayout, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout listLayout, @NonNull LinearLayout productLayout,
      @NonNull LinearLayout searchLayout, @NonNull ApiCallNumberButton numberButton,
      @NonNull RecyclerView classifyList, @NonNull RecyclerView productList,
      @NonNull RecyclerView searchProductList, @NonNull PageRefreshLayout searchProductRefresh,
      @NonNull ActualFutureTagView actualFutureTag, @NonNull TextView cancelText,
      @NonNull TextView classifyText, @NonNull ExpandTextView2 descText,
      @NonNull TextView goodsNameText, @NonNull TextView materialCodeText,
      @NonNull TextView paramsText, @NonNull TextView searchText, @NonNull TextView unitPriceDesc,
      @NonNull Placeholder placeholder, @NonNull LoadingBinding loading) {
    // Stores each reference as given. No null checks happen here, so only bind guarantees non-null
    // fields.
    this.rootView = rootView;
    this.searchView = searchView;
    this.ensureButton = ensureButton;
    this.emptyProductView = emptyProductView;
    this.emptySearchProductView = emptySearchProductView;
    this.closeIcon = closeIcon;
    this.placeholderImage = placeholderImage;
    this.searchIcon = searchIcon;
    this.unitPriceLayout = unitPriceLayout;
    this.bottomLayout = bottomLayout;
    this.listLayout = listLayout;
    this.productLayout = productLayout;
    this.searchLayout = searchLayout;
    this.numberButton = numberButton;
    this.classifyList = classifyList;
    this.productList = productList;
    this.searchProductList = searchProductList;
    this.searchProductRefresh = searchProductRefresh;
    this.actualFutureTag = actualFutureTag;
    this.cancelText = cancelText;
    this.classifyText = classifyText;
    this.descText = descText;
    this.goodsNameText = goodsNameText;
    this.materialCodeText = materialCodeText;
    this.paramsText = paramsText;
    this.searchText = searchText;
    this.unitPriceDesc = unitPriceDesc;
    this.placeholder = placeholder;
    this.loading = loading;
  }

  /**
   * The covariant return gives callers the FrameLayout without casting; it is the same object bind
   * cast earlier.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the root of the whole layout; passing one of its children misses views
   * outside that child and throws.
   */
  @NonNull
  public static SearchProductBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view and the
    // lookups after it never run. If the root is not a ViewGroup, every search returns null and
    // search_view is reported first.
    missingId: {
      id = ViewIds.search_view;
      // A view with this id but of another class throws ClassCastException on assignment, not the
      // missing-view exception.
      HouseSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = ViewIds.srvb_btn_ensure;
      TextView ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      id = ViewIds.srvb_empty_product;
      RecyclerEmptyView emptyProductView = ViewBindings.findChildViewById(rootView, id);
      if (emptyProductView == null) {
        break missingId;
      }

      id = ViewIds.srvb_empty_search_product;
      RecyclerEmptyView emptySearchProductView = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchProductView == null) {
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

      id = ViewIds.srvb_ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_list;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_product;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_number_button;
      ApiCallNumberButton numberButton = ViewBindings.findChildViewById(rootView, id);
      if (numberButton == null) {
        break missingId;
      }

      id = ViewIds.srvb_rv_classify;
      RecyclerView classifyList = ViewBindings.findChildViewById(rootView, id);
      if (classifyList == null) {
        break missingId;
      }

      id = ViewIds.srvb_rv_product;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // Each search starts again from rootView. If an id appears more than once in the tree, the
      // first match in child order is the one returned.
      id = ViewIds.srvb_rv_search_product;
      RecyclerView searchProductList = ViewBindings.findChildViewById(rootView, id);
      if (searchProductList == null) {
        break missingId;
      }

      id = ViewIds.srvb_srl_search_product;
      PageRefreshLayout searchProductRefresh = ViewBindings.findChildViewById(rootView, id);
      if (searchProductRefresh == null) {
        break missingId;
      }

      id = ViewIds.srvb_tag_actual_future;
      ActualFutureTagView actualFutureTag = ViewBindings.findChildViewById(rootView, id);
      if (actualFutureTag == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_classify;
      TextView classifyText = ViewBindings.findChildViewById(rootView, id);
      if (classifyText == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_desc;
      ExpandTextView2 descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_goods_name;
      TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameText == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_material_code;
      TextView materialCodeText = ViewBindings.findChildViewById(rootView, id);
      if (materialCodeText == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_params;
      TextView paramsText = ViewBindings.findChildViewById(rootView, id);
      if (paramsText == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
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

      // v_loading is fetched as a plain View because only its presence is checked here; its typed
      // children are bound in the next step.
      id = ViewIds.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      // Runs only after every lookup above has succeeded. Anything it throws propagates out of
      // bind unchanged and bypasses the missing-view report below.
      LoadingBinding loading = LoadingBinding.bind(vLoading);

      // The FrameLayout cast is the last step, so a root of another type fails only after all 28
      // lookups and the loading binding succeed.
      return new SearchProductBinding((FrameLayout) rootView, searchView, ensureButton,
          emptyProductView, emptySearchProductView, closeIcon, placeholderImage, searchIcon,
          unitPriceLayout, bottomLayout, listLayout, productLayout, searchLayout, numberButton,
          classifyList, productList, searchProductList, searchProductRefresh, actualFutureTag,
          cancelText, classifyText, descText, goodsNameText, materialCodeText, paramsText,
          searchText, unitPriceDesc, placeholder, loading);
    }
    // getResourceName yields the package:type/name string, so the message names the missing view
    // rather than a bare number. An id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
