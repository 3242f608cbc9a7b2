/*
 * Binds the "all" search result page into the fields of SearchResultAllFragmentBinding: six
 * sections of results on one refreshable, scrolling page. Each section has four mapped views: a
 * layout, a keyword text, a "more" text and a RecyclerView. In slot order the sections are
 * products, means, posts, faults, function codes and users. The public constructor maps the root
 * into a 29-slot array and the second one passes the slots on. The remaining methods only set,
 * test or clear dirtyFlags under the object's lock.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of common_fra_search_result_all, the "all" search result page.
 */
@SuppressWarnings("unchecked")
public class SearchHomeBinding extends SearchResultAllFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot 0 is the root RelativeLayout, slots 1 to 28 follow these ids.
    sViewsWithIds.put(com.welvodor.calvovan.R.id.refreshLayout, 1);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.nestedScrollView, 2);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.contentLayout, 3);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.layout_product, 4);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.tv_product_keyword, 5);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.tv_product_more, 6);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.rv_product, 7);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.layout_means, 8);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.tv_means_keyword, 9);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.tv_means_more, 10);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.rv_means, 11);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.layout_post, 12);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.tv_post_keyword, 13);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.tv_post_more, 14);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.rv_post, 15);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.layout_fault, 16);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.tv_fault_keyword, 17);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.tv_fault_more, 18);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.rv_fault, 19);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.layout_func_code, 20);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.tv_func_code_keyword, 21);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.tv_func_code_more, 22);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.rv_func_code, 23);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.layout_user, 24);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.tv_user_keyword, 25);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.tv_user_more, 26);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.rv_user, 27);
    sViewsWithIds.put(com.welvodor.calvovan.R.id.statusView, 28);
  }

  /**
   * This starts at -1, then invalidateAll sets it to 1 before the constructor returns, so
   * hasPendingBindings is true until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  public SearchHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 29 slots: the root in slot 0, then statusView in slot 28 as the highest of the
    // ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  public SearchHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. First comes
    // contentLayout, slot 3. Then the section layouts 16, 20, 8, 12, 4, 24, that is fault, func
    // code, means, post, product, user. Next are the scroll view 2, refresh layout 1 and root 0,
    // then the lists 19, 23, 11, 15, 7, 27 in the same section order, then statusView 28. Last
    // come each section's keyword and more texts in pairs: 17 and 18, 21 and 22, 9 and 10, 13 and
    // 14, 5 and 6, 25 and 26.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[20], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[24], (androidx.core.widget.NestedScrollView) bindings[2], (com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout) bindings[1], (android.widget.RelativeLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[19], (androidx.recyclerview.widget.RecyclerView) bindings[23], (androidx.recyclerview.widget.RecyclerView) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[15], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[27], (com.welvodor.calvovan.base.widget.status.StatusView) bindings[28], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26]);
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
    // No variables exist, so any id is accepted and nothing is stored.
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
