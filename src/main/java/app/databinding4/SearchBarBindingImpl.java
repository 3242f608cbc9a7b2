/*
 * Concrete binding for the search bar layout. mapBindings fills six slots, the root plus five
 * id-marked views, and the constructor casts them into the base fields. It then attaches this
 * binding to the root and requests a first rebind. The dirty flag records whether that rebind is
 * still pending.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

@SuppressWarnings("unchecked")
public class SearchBarBindingImpl extends SearchBarBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Child ids take slots 1 to 5; slot 0 is kept for the root RelativeLayout.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.ivw_back, 1);
    sViewsWithIds.put(ViewIds.tvw_search, 2);
    sViewsWithIds.put(ViewIds.ivw_search, 3);
    sViewsWithIds.put(ViewIds.ett_input, 4);
    sViewsWithIds.put(ViewIds.ivw_scan, 5);
  }

  public long dirtyFlags = -1L;

  public SearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 6 covers the five table ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot table. For example, slot 3 is ivw_search and slot 5 is
    // ivw_scan, passed in the base constructor's order (searchIcon, then scanIcon).
    super(bindingComponent, root, 0, (android.widget.EditText) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[5], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[2]);
    // Clears the tag that mapping used on the root, then stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one dirty bit under the lock before scheduling the rebind, so
        // hasPendingBindings sees the change at once.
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
    // Returns true for any id without storing a value, since no variable fields exist here.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole pass, because no expressions are bound.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
