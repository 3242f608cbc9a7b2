/*
 * Builds the parameters-page binding from an inflated root. The first constructor has mapBindings
 * fill a seven-slot array using sViewsWithIds. The second casts slot 0 to rootLayout and slots 1
 * to 6 to the superclass views, then tags the root and marks everything dirty. There are no
 * variables or observed fields, so pendingFlags only moves between 1 after invalidateAll and 0
 * after executeBindings.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.base.widget.table.params.ParamsTableView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.detail.ids.DetailViewId;

public class ParamsFullscreenBindingImpl extends ParamsFullscreenBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its slot in the mapBindings array. The casts in the second constructor
    // use the same numbers, and the 7 passed to mapBindings must stay one above the highest index.
    sViewsWithIds.put(DetailViewId.layout_feedback, 1);
    sViewsWithIds.put(DetailViewId.ivw_fullscreen, 2);
    sViewsWithIds.put(DetailViewId.layout_fullscreen, 3);
    sViewsWithIds.put(DetailViewId.tvw_fullscreen, 4);
    sViewsWithIds.put(DetailViewId.statusView, 5);
    sViewsWithIds.put(DetailViewId.table_params, 6);
  }

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The initial -1 is replaced by 1 when the constructor calls invalidateAll.
   */
  public long pendingFlags = -1L;

  public ParamsFullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ParamsFullscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (StatusView) bindings[5], (ParamsTableView) bindings[6]);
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
    // Stores nothing and answers true for any variable id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so a rebind only clears the flag, and
    // hasPendingBindings reports false until the next invalidateAll.
    synchronized(this) {
      pendingFlags = 0;
    }
  }
}
