/*
 * Builds the pager page binding: mapBindings fills a four-slot array with the root FrameLayout at
 * slot 0 and the status view, top list and pager at slots 1 to 3, which go to PagerContentBinding
 * in that same order. The flag methods keep the rebind cycle running with nothing to bind.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.welvodor.calvovan.base.widget.status.StatusView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.detail.ids.DetailViewId;

public class PagerContentBindingImpl extends PagerContentBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DetailViewId.statusView, 1);
    sViewsWithIds.put(DetailViewId.topRecyclerView, 2);
    sViewsWithIds.put(DetailViewId.viewPager, 3);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long pendingFlags = -1L;

  public PagerContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the root slot plus the three ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public PagerContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (StatusView) bindings[1], (RecyclerView) bindings[2], (ViewPager2) bindings[3]);
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's plain tag before setRootTag links root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets pendingFlags to 1 and asks for a rebind, so hasPendingBindings stays true
    // until executeBindings runs.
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

  /**
   * Returns true for any id without storing the value.
   */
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
