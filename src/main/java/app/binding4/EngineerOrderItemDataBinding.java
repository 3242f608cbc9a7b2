/*
 * Holds the one bound view, an EngineerOrderItemView, of a data-bound layout; the constructor
 * hands component, root and field count to ViewDataBinding and keeps the view final.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.service.base.ui.widget.engineer.EngineerOrderItemView;

public abstract class EngineerOrderItemDataBinding extends ViewDataBinding {
  @NonNull
  public final EngineerOrderItemView engineerOrderItem;

  public EngineerOrderItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EngineerOrderItemView engineerOrderItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.engineerOrderItem = engineerOrderItem;
  }
}
