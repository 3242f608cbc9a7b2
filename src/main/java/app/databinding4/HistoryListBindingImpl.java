/*
 * Concrete binding for the history list layout. mapBindings fills a three-slot array from the view
 * tree, and the constructor casts the slots into the base fields and schedules a first rebind.
 * dirtyFlags then reports whether a rebind is pending; no variables are bound.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

@SuppressWarnings("unchecked")
public class HistoryListBindingImpl extends HistoryListBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root FrameLayout, the RelativeLayout takes slot 1 and the RecyclerView takes
   * slot 2. That is why 3 is passed as the array size.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.rlt_content, 1);
    sViewsWithIds.put(ViewIds.recyclerViewHistory, 2);
  }

  public long dirtyFlags = -1L;

  public HistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public HistoryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes the frame, the recycler and then the relative layout, so the
    // slots are passed as 0, 2, 1. Any slot whose view has another type fails here with a
    // ClassCastException.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.RelativeLayout) bindings[1]);
    this.contentFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit under the lock. requestRebind then schedules executeBindings
        // to run later.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing; this class has no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing bound, a pass only clears the flag, which ends the pending state.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
