/*
 * Builds the introduction binding from a root LinearLayout and one RecyclerView: mapBindings fills
 * a two-slot array, slot 1 goes to IntroduceBinding, and slot 0 stays here as rootLayout. The flag
 * methods only track whether a rebind is pending, since nothing is bound to variables.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.detail.ids.DetailViewId;

public class IntroduceBindingImpl extends IntroduceBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // recyclerViewIntroduce is the only id, so the array needs just slot 0 and slot 1.
    sViewsWithIds.put(DetailViewId.recyclerViewIntroduce, 1);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long pendingFlags = -1L;

  public IntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public IntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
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

  /**
   * Accepts every id and stores nothing, so setting a variable never changes the views.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the pending flag; no view is updated here.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
    }
  }
}
