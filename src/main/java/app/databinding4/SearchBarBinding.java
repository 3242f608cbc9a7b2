/*
 * Binds the search screen's layout into the fields of SearchBarBaseBinding and keeps a dirty flag
 * for a layout with no variables. mapBindings fills a 7-slot array from the root and the ids
 * below, and the second constructor hands the slots to the base class. The remaining methods only
 * set, test or clear dirtyFlags under the object's lock.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

/**
 * The binding of common_act_search: the search bar over the history and result containers.
 */
@SuppressWarnings("unchecked")
public class SearchBarBinding extends SearchBarBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot 0 is the root RelativeLayout, slots 1 to 6 follow these ids.
    sViewsWithIds.put(ViewIds.ivw_back, 1);
    sViewsWithIds.put(ViewIds.tvw_search, 2);
    sViewsWithIds.put(ViewIds.ett_input, 3);
    sViewsWithIds.put(ViewIds.ivw_scan, 4);
    sViewsWithIds.put(ViewIds.flt_content_history, 5);
    sViewsWithIds.put(ViewIds.flt_content_result, 6);
  }

  /**
   * This starts at -1, then invalidateAll sets it to 1 before the constructor returns.
   */
  public long dirtyFlags = -1L;

  public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the base constructor's parameter order: backButton is slot 1 (ivw_back),
    // historyContainer 5, resultContainer 6, rootLayout 0, searchButton 4 (ivw_scan), searchInput
    // 3 (ett_input) and searchText 2 (tvw_search).
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.FrameLayout) bindings[5], (android.widget.FrameLayout) bindings[6], (android.widget.RelativeLayout) bindings[0], (android.widget.ImageView) bindings[4], (android.widget.EditText) bindings[3], (android.widget.TextView) bindings[2]);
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
    // The layout has no variables, so any id is accepted and nothing is stored.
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
