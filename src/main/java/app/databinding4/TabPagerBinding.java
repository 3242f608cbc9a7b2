/*
 * Concrete binding for a layout with a root LinearLayout, a TabLayout and a ViewPager2:
 * mapBindings collects the three views into slots 0 to 2, the constructor hands them to
 * TabPagerBaseBinding, and the dirty-flag methods keep the data binding rebind cycle running
 * although nothing is bound to variables.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of common_fra_search_result, the search result tabs.
 */
@SuppressWarnings("unchecked")
public class TabPagerBinding extends TabPagerBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot 0 is the root, slots 1 to 2 follow these ids.
    sViewsWithIds.put(com.welvodor.calvovan.R.id.tabLayout, 1);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.viewPager, 2);
  }

  /**
   * Starts at -1 so every bit reads dirty; the constructor's invalidateAll then sets it to 1, and
   * executeBindings resets it to 0.
   */
  public long dirtyFlags = -1L;

  public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * bindings must hold at least three entries in the slot order of sViewsWithIds; each cast throws
   * ClassCastException if a view of another type sits in that slot.
   */
  public TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (com.google.android.material.tabs.TabLayout) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[2]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      dirtyFlags = 0;
    }
  }
}
