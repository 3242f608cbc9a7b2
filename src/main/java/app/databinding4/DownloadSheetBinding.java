/*
 * Data binding for a layout whose root is a LinearLayout. mapBindings collects the root and six
 * id-marked children into a seven-slot array. The constructor hands the children to its superclass
 * and keeps the root itself. The dirty-flag methods then track whether a rebind is pending;
 * nothing else is bound.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

@SuppressWarnings("unchecked")
public class DownloadSheetBinding extends TextRowBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 holds the
   * root, so the ids take slots 1 to 6 and the array size passed below is 7.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.tvw_download_to_equipment, 1);
    sViewsWithIds.put(ViewIds.v_divider_equipment, 2);
    sViewsWithIds.put(ViewIds.tvw_download_to_local, 3);
    sViewsWithIds.put(ViewIds.tvw_add_equipment, 4);
    sViewsWithIds.put(ViewIds.tvw_open_other, 5);
    sViewsWithIds.put(ViewIds.tvw_cancel, 6);
  }

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Starting at -1 sets every bit, so the binding counts as pending until the constructor's
   * invalidateAll narrows the flags to the single bit 0x1.
   */
  public long dirtyFlags = -1L;

  public DownloadSheetBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public DownloadSheetBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots go to the superclass in the order 4 (add equipment), 6 (cancel), 1 (download to
    // equipment), 3 (download to local) and 5 (open other). The divider in slot 2 follows last as
    // a plain View.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.view.View) bindings[2]);
    this.containerLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root. setRootTag then stores this binding
    // on the root view so it can be looked up from that view.
    this.containerLayout.setTag(null);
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
    // The flag is read under the same lock that invalidateAll and executeBindings use to write it.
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
    // No variables or observable fields are bound, so a pass only clears the flag. After that,
    // hasPendingBindings returns false until the next invalidateAll.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
