/*
 * Concrete binding for the product matching layout: mapBindings walks the root once and returns
 * ten slots, which the second constructor casts and passes to ProductListBinding. No variables are
 * applied, so the dirty flag only records whether executeBindings has run since the last
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res4.ViewIds;

public class ProductMatchingBinding extends ProductListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps view ids to their slots in the bindings array.
  static {
    // The ids take slots 1 to 9, and slot 0 is the FrameLayout container, which is why mapBindings
    // is asked for 10 slots.
    sViewsWithIds.put(ViewIds.llt_product, 1);
    sViewsWithIds.put(ViewIds.tvw_product, 2);
    sViewsWithIds.put(ViewIds.ivw_product, 3);
    sViewsWithIds.put(ViewIds.llt_matching, 4);
    sViewsWithIds.put(ViewIds.tvw_matching, 5);
    sViewsWithIds.put(ViewIds.ivw_matching, 6);
    sViewsWithIds.put(ViewIds.llt_recommend, 7);
    sViewsWithIds.put(ViewIds.tvw_recommend, 8);
    sViewsWithIds.put(ViewIds.ivw_recommend, 9);
  }

  /**
   * -1 marks every bit dirty at construction; invalidateAll narrows it to 1, and executeBindings
   * clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public ProductMatchingBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ProductMatchingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments run as three images, three layouts, the container, then three texts, matching the
    // ProductListBinding parameter list; for example slot 6 (ivw_matching) goes first as
    // ivMatching and slot 0 becomes flContainer.
    super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[9], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (FrameLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[8]);
    this.flContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The id and value are ignored, and every call returns true.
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
      mDirtyFlags = 0;
    }
  }
}
