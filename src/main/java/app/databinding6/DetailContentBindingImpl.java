/*
 * Fills the detail page binding from a root FrameLayout: mapBindings places the root in slot 0 and
 * seven id'd views in slots 1 to 7, the constructor reorders them into the base class's parameter
 * order, and the flag methods run an empty rebind that only clears the pending flag. The ids come
 * partly from DetailViewId and partly from R.id, and all of them are used as int keys of the same
 * SparseIntArray.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.ids.DetailViewId;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvodor.calvovan.R;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.base.widget.title.DetailTopView;
import com.welvodor.calvovan.detail.ui.widget.DetailAddContrastAnimatorView;
import com.welvodor.calvovan.detail.ui.widget.DetailBottomView;

public class DetailContentBindingImpl extends DetailContentBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; seven ids need an array of 8, the size passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DetailViewId.refreshLayout, 1);
    sViewsWithIds.put(DetailViewId.recyclerView, 2);
    sViewsWithIds.put(R.id.top_view, 3);
    sViewsWithIds.put(R.id.bottom_view, 4);
    sViewsWithIds.put(DetailViewId.statusView, 5);
    sViewsWithIds.put(DetailViewId.busStatusView, 6);
    sViewsWithIds.put(DetailViewId.addContrastAnimatorView, 7);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long pendingFlags = -1L;

  public DetailContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DetailContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order because the base constructor takes views alphabetically by field
    // name: slot 7 (addContrastAnimatorView) goes first, slot 1 (refreshLayout) goes fifth, and
    // slots 6 (busStatusView) and 5 (statusView) go to the two separate StatusView parameters.
    super(bindingComponent, root, 0, (DetailAddContrastAnimatorView) bindings[7], (DetailBottomView) bindings[4],
        (StatusView) bindings[6], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1],
        (StatusView) bindings[5], (DetailTopView) bindings[3]);
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then links root to this binding.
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
