/*
 * Holds typed references to the views of the all-models layout: a LinearLayout root, a
 * PageRefreshLayout and a RecyclerView. inflate builds the view tree from the layout and passes
 * its root to bind, which finds each child by id. bind returns a binding only when every child is
 * present; otherwise it throws and names the first id it could not find. Use inflate for a new
 * view tree, or bind for one already inflated.
 */
package com.welvodor.calvovan.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.product.R;

/**
 * View binding for product_act_all_models: the paged list of all models of a series.
 */
public final class ProductActAllModelsBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to LinearLayout,
   * so a layout with another root type fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout productSrl;

  @NonNull
  public final RecyclerView recyclerView;

  private ProductActAllModelsBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout productSrl, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.productSrl = productSrl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductActAllModelsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the missing view's id,
    // so the code after the block can name it. Only the success path returns from inside.
    missingId: {
      id = R.id.product_srl;
      PageRefreshLayout productSrl = ViewBindings.findChildViewById(rootView, id);
      if (productSrl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new ProductActAllModelsBinding((LinearLayout) rootView, productSrl, recyclerView);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductActAllModelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to resolve the layout root's own layout_*
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductActAllModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand only when asked, so attachToParent
    // set to true needs a non-null parent. Passing the parent still gives the root layout params
    // of the parent's type.
    View root = inflater.inflate(R.layout.product_act_all_models, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
