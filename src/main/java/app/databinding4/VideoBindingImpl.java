/*
 * Concrete binding for a layout whose root is itself a VideoView. mapBindings returns a one-slot
 * array holding that root, which the constructor stores in the base field. The binding is then
 * tagged onto the root and the first rebind is requested. The dirty flag is the only state it
 * tracks.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class VideoBindingImpl extends VideoBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Left null because no child view is mapped by id; the only slot is 0, the root.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  public long dirtyFlags = -1L;

  public VideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 1 leaves room for the root alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public VideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.welvodor.calvovan.base.widget.video.VideoView) bindings[0]);
    // Clears the mapping tag on the VideoView, which is also the root that setRootTag tags next.
    this.videoView.setTag(null);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing bound, each pass only resets the flag to 0.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
