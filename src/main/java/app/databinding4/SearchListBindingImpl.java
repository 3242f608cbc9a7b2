/*
 * Concrete binding for the searchable list layout. mapBindings walks the view tree into nine
 * slots: the root plus eight id-marked views. The constructor casts each slot into its base field,
 * tags the root with this binding and requests the first rebind. The dirty flag alone records
 * whether that rebind is pending.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

@SuppressWarnings("unchecked")
public class SearchListBindingImpl extends SearchListBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The eight child ids take slots 1 to 8 in table order, with the root ConstraintLayout in slot
   * 0.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.toolbar, 1);
    sViewsWithIds.put(ViewIds.ll_search, 2);
    sViewsWithIds.put(ViewIds.ivw_search, 3);
    sViewsWithIds.put(ViewIds.ett_input, 4);
    sViewsWithIds.put(ViewIds.tvTitle, 5);
    sViewsWithIds.put(ViewIds.refreshLayout, 6);
    sViewsWithIds.put(ViewIds.recyclerView, 7);
    sViewsWithIds.put(ViewIds.statusView, 8);
  }

  public long dirtyFlags = -1L;

  public SearchListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 9 is the eight table ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public SearchListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The toolbar sits in slot 1 but is the second-to-last argument, and the title text in slot 5
    // comes last. A view of the wrong type at any id makes its cast throw a ClassCastException.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.EditText) bindings[4], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[7], (com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout) bindings[6], (com.welvodor.calvovan.base.widget.status.StatusView) bindings[8], (com.welvodor.calvovan.base.widget.HouseToolbar) bindings[1], (android.widget.TextView) bindings[5]);
    // Clears the root's mapping tag before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one dirty bit under the lock, then requestRebind schedules executeBindings.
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
    // No variables are bound, so the pass only clears the flag.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
