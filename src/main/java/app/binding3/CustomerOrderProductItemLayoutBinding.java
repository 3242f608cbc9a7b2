/*
 * Abstract data-binding type for a layout whose single bound view is a product item view, with
 * static bind helpers that obtain the binding for an already inflated view.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res5.LayoutIds;

import com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderProductItemView;

public abstract class CustomerOrderProductItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomerOrderProductItemView productItemView;

  public CustomerOrderProductItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomerOrderProductItemView productItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productItemView = productItemView;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
   */
  public static CustomerOrderProductItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerOrderProductItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding registered for this layout id. The cast fails if the view was inflated
    // from a layout mapped to another binding class.
    return (CustomerOrderProductItemLayoutBinding) bind(component, view, LayoutIds.customer_order_product_item_layout);
  }
}
