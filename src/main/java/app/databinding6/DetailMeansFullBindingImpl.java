/*
 * Concrete binding for the fuller means layout, built the same way as the shorter one. A static
 * id-to-slot table drives mapBindings and the constructor casts seven slots into fields. The dirty
 * flag only tracks whether executeBindings has run, since no view is written.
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

public class DetailMeansFullBindingImpl extends DetailMeansFullBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, leaving slots 1 to 6 for the ids; the pk layout and text take 3 and 4,
    // which shifts the description and means view to 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DetailViewId.tvw_name, 1);
    sViewsWithIds.put(DetailViewId.flexbox_layout, 2);
    sViewsWithIds.put(DetailViewId.llt_pk, 3);
    sViewsWithIds.put(DetailViewId.tvw_pk, 4);
    sViewsWithIds.put(DetailViewId.tvw_desc, 5);
    sViewsWithIds.put(DetailViewId.detailMeansView, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 means pending from the start; invalidateAll sets it to 1 and executeBindings sets it to 0.
   */
  public long pendingFlags = -1L;

  public DetailMeansFullBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public DetailMeansFullBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match the slot given to that id in sViewsWithIds, e.g. tvw_pk is 4 so
    // pkText takes bindings[4].
    super(bindingComponent, root, 0, (DetailMeansView) bindings[6], (FlexBoxLayoutMaxLines) bindings[2], (LinearLayout) bindings[3], (ExpandTextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4]);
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
      return variableSet;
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
