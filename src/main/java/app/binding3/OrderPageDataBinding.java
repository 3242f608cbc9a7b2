/*
 * Concrete data binding for the order sub-page. ViewDataBinding.mapBindings collects three views
 * into an array, which is passed to OrderPageBaseBinding, and then everything is marked dirty. No
 * variables or observed fields take part, so executeBindings only clears the dirty flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res5.ViewIds;

/**
 * 订单子页面
 */
public class OrderPageDataBinding extends OrderPageBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots of the bindings array: refreshLayout to 1 and orderRecyclerView to 2.
   * Slot 0 is not in this map and is read below as the FrameStateLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.refreshLayout, 1);
    sViewsWithIds.put(ViewIds.orderRecyclerView, 2);
  }

  /**
   * Starts at -1 so the binding counts as pending during construction; invalidateAll then sets it
   * to 0x1.
   */
  public long mDirtyFlags = -1L;

  public OrderPageDataBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array: slot 0 plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public OrderPageDataBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout) bindings[1], (com.welvodor.calvovan.base.widget.multistate.FrameStateLayout) bindings[0]
        );
    this.stateLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true while any dirty bit is set. After executeBindings zeroes the flags, it stays
   * false until invalidateAll runs again.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts every variableId and returns true without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
