/*
 * Builds the two-list binding: mapBindings fills a six-slot array with the root FrameLayout at
 * slot 0 and five id'd views at slots 1 to 5, the constructor passes slots 1 to 5 to
 * DualListBinding in that order, and the flag methods run an empty rebind cycle.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.detail.ids.DetailViewId;

public class DualListBindingImpl extends DualListBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // leftRecyclerView in slot 1 becomes classificationRecyclerView, and rightRecyclerView in slot
    // 3 becomes fileRecyclerView.
    sViewsWithIds.put(DetailViewId.leftRecyclerView, 1);
    sViewsWithIds.put(DetailViewId.layout_feedback, 2);
    sViewsWithIds.put(DetailViewId.rightRecyclerView, 3);
    sViewsWithIds.put(DetailViewId.refreshLayout, 4);
    sViewsWithIds.put(DetailViewId.statusView, 5);
  }

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings zeroes it, after
   * which hasPendingBindings returns false.
   */
  public long pendingFlags = -1L;

  public DualListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root slot plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DualListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot 3 view must be a BaseRecyclerview, or the cast throws ClassCastException.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (LinearLayout) bindings[2], (com.welvodor.calvovan.base.widget.recyclerview.BaseRecyclerview) bindings[3], (SmartRefreshLayout) bindings[4], (StatusView) bindings[5]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
