/*
 * Abstract data-binding base with one CustomerOrderProductItemView. The constructor passes the
 * component, root and local field count to ViewDataBinding and then stores the view in a final
 * field.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderProductItemView;

public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomerOrderProductItemView productItemView;

  public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomerOrderProductItemView productItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productItemView = productItemView;
  }

}
