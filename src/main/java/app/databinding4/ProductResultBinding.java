/*
 * Binds the product search result page to the fields of ResultListBaseBinding and keeps a dirty
 * flag for a layout with no variables. The public constructor maps the root into a 7-slot array,
 * and the second constructor passes the slots to the base class, which stores them as fields. The
 * remaining methods only set, test or clear dirtyFlags under the object's lock.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of common_fra_search_result_category, the products search result page.
 */
@SuppressWarnings("unchecked")
public class ProductResultBinding extends ResultListBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot 0 is the root, slots 1 to 6 follow these ids.
    sViewsWithIds.put(com.welvodor.calvovan.R.id.refreshLayout, 1);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.contentLayout, 2);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.tv_title, 3);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.tv_more, 4);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.recyclerView, 5);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.statusView, 6);
  }

  /**
   * This field is public. It starts at -1, and invalidateAll sets it to 1 before the constructor
   * returns.
   */
  public long dirtyFlags = -1L;

  public ProductResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ProductResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the base constructor's parameter order, not slot order: contentLayout gets slot
    // 2, moreText slot 4 (tv_more), pageRefreshLayout slot 1, recyclerView 5, rootLayout 0,
    // statusView 6 and titleText 3 (tv_title).
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[4], (com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.RelativeLayout) bindings[0], (com.welvodor.calvovan.base.widget.status.StatusView) bindings[6], (android.widget.TextView) bindings[3]);
    // rootLayout came from slot 0, so it is root itself; its tag is cleared before setRootTag
    // stores the binding on it.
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
      // The layout has no variables, so any id is accepted and nothing is stored.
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
