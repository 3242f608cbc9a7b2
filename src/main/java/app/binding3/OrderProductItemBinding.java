/*
 * Abstract data-binding base for an order product item layout. It hands the component, root and
 * local field count to ViewDataBinding and keeps one CustomerOrderProductItemView in a final,
 * non-null field.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderProductItemView;

public abstract class OrderProductItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomerOrderProductItemView productItemView;

  public OrderProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomerOrderProductItemView productItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productItemView = productItemView;
  }

}
