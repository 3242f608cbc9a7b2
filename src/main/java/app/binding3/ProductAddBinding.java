/*
 * Binds a LinearLayout-rooted layout to a plain RecyclerView, a PageRefreshLayout, two TextView
 * buttons and a HouseToolbar. bind resolves the five ids in a fixed order and builds the binding
 * only when all of them exist. Otherwise it throws a NullPointerException carrying the resource
 * name of the first id that was missing. The two buttons are typed as TextView, so any TextView
 * subclass placed under srvb_btn_ensure or srvoc_btn_add_product satisfies the lookup. The fields
 * are final and are set once by the constructor.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class ProductAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TextView ensureButton;

  @NonNull
  public final TextView addProductButton;

  @NonNull
  public final HouseToolbar toolbar;

  public ProductAddBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull TextView ensureButton,
      @NonNull TextView addProductButton, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.ensureButton = ensureButton;
    this.addProductButton = addProductButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAddBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // Each failed lookup breaks out of this block; the block ends in a return, so the lines after
    // it run only when a view is missing.
    missingId: {
      id = ViewIds.recyclerView;
      // findChildViewById looks among the root's children rather than at the root itself and
      // returns null when the id is absent.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_btn_ensure;
      // The ensure button is looked up under srvb_btn_ensure and the add button under
      // srvoc_btn_add_product; each is stored as a TextView.
      TextView ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      id = ViewIds.srvoc_btn_add_product;
      TextView addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root of another type throws
      // ClassCastException here.
      return new ProductAddBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          ensureButton, addProductButton, toolbar);
    }
    // Checks stop at the first miss: if both srvb_btn_ensure and toolbar are absent, the message
    // names only srvb_btn_ensure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
