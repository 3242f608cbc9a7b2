/*
 * Fills the DetailBannerBinding fields for the product detail layout from a slot array produced by
 * ViewDataBinding.mapBindings. No variables are stored, so the dirty flag is the only state. The
 * constructor marks the binding dirty and requests a rebind, and executeBindings just clears the
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.image.DetailBannerBarView;
import com.youth.banner.Banner;

import app.res4.ViewIds;

public class ProductDetailBinding extends DetailBannerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps view ids to their slots in the bindings array.
  static {
    // Slot 0 is not in this map; the constructor reads it as the root LinearLayout, and
    // mapBindings is asked for 5 slots: one root plus these four.
    sViewsWithIds.put(ViewIds.v_top, 1);
    sViewsWithIds.put(ViewIds.webView, 2);
    sViewsWithIds.put(ViewIds.banner, 3);
    sViewsWithIds.put(ViewIds.viewer_of_3d, 4);
  }

  /**
   * Starts at -1 (all bits set), so the binding counts as pending until executeBindings sets it to
   * 0.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout llRoot;

  public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ProductDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the super constructor's parameter list, so the slots appear as 3, 1, 4, 2;
    // changing the id map or this call without the other would put views under the wrong casts.
    super(bindingComponent, root, 0, (Banner) bindings[3], (DetailBannerBarView) bindings[1], (LinearLayout) bindings[4], (WebView) bindings[2]);
    this.llRoot = (LinearLayout) bindings[0];
    this.llRoot.setTag(null);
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
    // Any id and value are accepted and discarded.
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
