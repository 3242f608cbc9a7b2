/*
 * Data binding for a LinearLayout root with five id-mapped children. mapBindings fills a six-slot
 * array, and the constructor routes each slot to its base-class field. It then tags the root with
 * this binding and queues one rebind. Nothing is bound from variables or fields, so the dirty flag
 * only marks that rebind.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.product.ids.ViewIds;

public class ServeScreenBinding extends ServeScreenBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.llt_screen, 1);
    sViewsWithIds.put(ViewIds.tvw_screen, 2);
    sViewsWithIds.put(ViewIds.ivw_screen, 3);
    sViewsWithIds.put(ViewIds.tvw_reset, 4);
    sViewsWithIds.put(ViewIds.tvw_screen_num, 5);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public ServeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has six slots: 0 for the root, plus 1 to 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ServeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the id map, not the field order: 3 (ivw_screen) is the image, 1 (llt_screen)
    // the layout, 4 (tvw_reset) the reset view, 2 (tvw_screen) the title and 5 (tvw_screen_num)
    // the number.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is one dirty bit, and executeBindings clears it.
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
    // No fields are observed, so this never asks for a rebind.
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
