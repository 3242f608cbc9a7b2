/*
 * Concrete binding for the order item layout, which has no stored variables. mapBindings fills a
 * single slot holding the order item view. The constructor clears that view's tag, tags the root
 * and schedules a first rebind. After that, the dirty flag only records whether a rebind is still
 * pending.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderItemView;

public class OrderItemBindingImpl extends OrderItemBinding2 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public static final @Nullable SparseIntArray viewsIds = null;

  /**
   * Starts at -1, with all bits set, so the binding counts as pending. The constructor's
   * invalidateAll then sets it to 1, and executeBindings clears it to 0.
   */
  public long dirtyFlags = -1L;

  public OrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 1 as the slot count, with no included layouts and no id map, so bindings[0] is the
    // only entry the next constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsIds));
  }

  public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CustomerOrderItemView) bindings[0]);
    orderItemView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and value without storing the value anywhere.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
