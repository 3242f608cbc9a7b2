/*
 * Concrete binding for the search result layout. mapBindings fills eight slots, and the
 * constructor wraps the ViewStub slot in a proxy linked to this binding. It then casts the other
 * slots into the base fields and requests the first rebind. executeBindings also runs the binding
 * of the stub's layout once that layout exists.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.res2.ViewIds;

@SuppressWarnings("unchecked")
public class SearchResultBindingImpl extends SearchResultBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root RelativeLayout, and the seven child ids take slots 1 to 7, giving the size
   * of 8 below.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.ivw_back, 1);
    sViewsWithIds.put(ViewIds.tvw_search, 2);
    sViewsWithIds.put(ViewIds.ivw_search, 3);
    sViewsWithIds.put(ViewIds.ett_input, 4);
    sViewsWithIds.put(ViewIds.ivw_scan, 5);
    sViewsWithIds.put(ViewIds.flt_content_result, 6);
    sViewsWithIds.put(ViewIds.vsb_content, 7);
  }

  public long dirtyFlags = -1L;

  public SearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public SearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The ViewStub in slot 7 is wrapped in a new ViewStubProxy instead of being passed directly,
    // because the base field holds the proxy. The remaining slots are cast to their types as the
    // table lists them.
    super(bindingComponent, root, 0, (android.widget.EditText) bindings[4], (android.widget.FrameLayout) bindings[6], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[2], new ViewStubProxy((android.view.ViewStub) bindings[7]));
    this.headerLayout.setTag(null);
    // Links the proxy to this binding, so a binding created when the stub inflates has this one as
    // its parent.
    this.viewStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one dirty bit under the lock before requestRebind schedules a pass.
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
    synchronized(this) {
      dirtyFlags = 0;
    }
    // getBinding returns null until the stub has inflated a layout that has a binding. Once it
    // exists, this pass also runs that child binding's pending work.
    if (viewStub.getBinding() != null) {
        executeBindingsOn(viewStub.getBinding());
    }
  }
}
