/*
 * Abstract data-binding base for an order item layout. It forwards the component, root and local
 * field count to ViewDataBinding and keeps one CustomerOrderItemView.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderItemView;

public abstract class OrderItemBinding2 extends ViewDataBinding {
  @NonNull
  public final CustomerOrderItemView orderItemView;

  public OrderItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomerOrderItemView orderItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderItemView = orderItemView;
  }
}
