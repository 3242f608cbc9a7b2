/*
 * Data binding for a video controller layout whose root is a RelativeLayout. mapBindings fills
 * eight slots from the root, and the second constructor hands seven of them to
 * VideoPlayerBinding2. No variables are stored, so the only state is the dirty flag, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.status.StatusView;

import app.res4.ViewIds;

public class VideoControllerBinding extends VideoPlayerBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps view ids to their slots in the bindings array.
  static {
    // Seven ids fill slots 1 to 7, and slot 0 is the root RelativeLayout, which gives the 8 passed
    // to mapBindings.
    sViewsWithIds.put(ViewIds.videoView, 1);
    sViewsWithIds.put(ViewIds.layout_bottom, 2);
    sViewsWithIds.put(ViewIds.ivw_play, 3);
    sViewsWithIds.put(ViewIds.current, 4);
    sViewsWithIds.put(ViewIds.progress, 5);
    sViewsWithIds.put(ViewIds.total, 6);
    sViewsWithIds.put(ViewIds.statusView, 7);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rlRoot;

  public VideoControllerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public VideoControllerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow VideoPlayerBinding2's parameter order, so the slots go 4, 3, 2, 5, 7, 6, 1;
    // for example, slot 6 (the total id) becomes tvTotal and slot 1 (videoView) becomes videoView.
    super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[2], (AppCompatSeekBar) bindings[5], (StatusView) bindings[7], (TextView) bindings[6], (VideoView) bindings[1]);
    this.rlRoot = (RelativeLayout) bindings[0];
    this.rlRoot.setTag(null);
    setRootTag(root);
    // invalidateAll sets the flag and calls requestRebind, so a first executeBindings is scheduled
    // from the constructor.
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
      // Any nonzero flag, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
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
      mDirtyFlags = 0;
    }
  }
}
