/*
 * Builds the bottom bar binding by letting mapBindings collect the root and eight id'd views into
 * a nine-slot array, then handing slots 1 to 8 to CartBarBinding and keeping slot 0 as rootLayout.
 * Its flag methods keep the data binding rebind cycle working with no variables or expressions
 * bound, so a rebind only clears the flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.detail.ids.DetailViewId;

public class CartBarBindingImpl extends CartBarBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here decide where each view lands in the array the constructor reads; for
    // example slot 8, llt_add_equipment, ends up as warehouseView.
    sViewsWithIds.put(DetailViewId.llt_add_cart, 1);
    sViewsWithIds.put(DetailViewId.rlt_shopping_cart, 2);
    sViewsWithIds.put(DetailViewId.rlt_contrast, 3);
    sViewsWithIds.put(DetailViewId.tvw_contrast_num, 4);
    sViewsWithIds.put(DetailViewId.ivw_contrast, 5);
    sViewsWithIds.put(DetailViewId.btn_pre_sales_consult, 6);
    sViewsWithIds.put(DetailViewId.tvw_shopping_cart_num, 7);
    sViewsWithIds.put(DetailViewId.llt_add_equipment, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long pendingFlags = -1L;

  public CartBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 9 is one root slot plus the eight ids above; adding an id without raising it would
    // make mapBindings index past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public CartBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8]);
    // rootLayout lives only in this subclass, because the base class takes just the eight id'd
    // views.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 marks the single flag bit pending; requestRebind then schedules executeBindings, which
        // sets it back to 0.
        pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
    }
  }
}
