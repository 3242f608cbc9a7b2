/*
 * Data binding for a LinearLayout root that contains a title TextView and a RecyclerView.
 * Construction maps both children by id into a three-slot array and hands them to the base class.
 * It then tags the root and queues one rebind. Since no variables or fields are bound, the dirty
 * flag only marks that rebind.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.product.ids.ViewIds;

public class RecyclerTitleBinding extends RecyclerTitleBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers fix the bindings indexes the constructor reads: 1 is the title and 2 is
    // the list.
    sViewsWithIds.put(ViewIds.tvw_title, 1);
    sViewsWithIds.put(ViewIds.recyclerView, 2);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public RecyclerTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has three slots: 0 for the root, and 1 and 2 for the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public RecyclerTitleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes the list first, so slot 2 comes before slot 1 in this argument
    // list.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the single dirty bit, and executeBindings sets the flags back to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
