/*
 * Concrete binding for the means layout. The static table tells mapBindings which view id goes
 * into which array slot, the constructor casts the slots into the typed fields, and the dirty-flag
 * methods run the usual ViewDataBinding rebind cycle, though no data is written to any view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.detail.ids.DetailViewId;

import com.welvodor.calvovan.base.widget.FlexBoxLayoutMaxLines;
import com.welvodor.calvovan.base.widget.textview.ExpandTextView;
import com.welvodor.calvovan.detail.ui.widget.DetailMeansView;

public class DetailMeansBindingImpl extends DetailMeansBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is taken by the root view, so the ids use slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DetailViewId.tvw_name, 1);
    sViewsWithIds.put(DetailViewId.flexbox_layout, 2);
    sViewsWithIds.put(DetailViewId.tvw_desc, 3);
    sViewsWithIds.put(DetailViewId.detailMeansView, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1 so hasPendingBindings is true before the first executeBindings; only 0 means
   * clean.
   */
  public long pendingFlags = -1L;

  public DetailMeansBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DetailMeansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the slot given to that id in sViewsWithIds, e.g. detailMeansView
    // is 4 so meansView takes bindings[4].
    super(bindingComponent, root, 0, (DetailMeansView) bindings[4], (FlexBoxLayoutMaxLines) bindings[2], (ExpandTextView) bindings[3], (TextView) bindings[1]);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Accepts any variable id and returns true; the value is not kept.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the dirty flag; no view is updated.
      pendingFlags = 0;
    }
  }
}
