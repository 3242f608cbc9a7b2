/*
 * Concrete binding for the video layout with no variables or observed fields, so its work is
 * mapping views and tracking a dirty flag. The first constructor has ViewDataBinding.mapBindings
 * walk the inflated tree into a 16-slot array using sparseIds. The second constructor then casts
 * each slot into the VideoBinding fields. invalidateAll sets the flag and requests a rebind, and
 * executeBindings only clears it.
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

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.base.widget.video.VideoGestureView;

import app.res4.ViewIds;

public class VideoPlayerBinding extends VideoBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseIds;
    static {
        sparseIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slots 1 to 15 must match the indices
        // cast in the second constructor: ViewIds.current goes to slot 7, and bindings[7] is
        // passed as the current TextView.
        sparseIds.put(ViewIds.videoView, 1);
        sparseIds.put(ViewIds.videoGestureView, 2);
        sparseIds.put(ViewIds.v_right, 3);
        sparseIds.put(ViewIds.v_bottom, 4);
        sparseIds.put(ViewIds.layout_bottom, 5);
        sparseIds.put(ViewIds.ivw_play, 6);
        sparseIds.put(ViewIds.current, 7);
        sparseIds.put(ViewIds.progress, 8);
        sparseIds.put(ViewIds.total, 9);
        sparseIds.put(ViewIds.layout_fullscreen, 10);
        sparseIds.put(ViewIds.ivw_fullscreen, 11);
        sparseIds.put(ViewIds.tvw_fullscreen, 12);
        sparseIds.put(ViewIds.statusView, 13);
        sparseIds.put(ViewIds.titleBar, 14);
        sparseIds.put(ViewIds.toolbar, 15);
    }
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true until the first
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    public VideoPlayerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0, which the second constructor reads as the root layout,
        // plus the fifteen mapped ids. includedLayouts is null, so no included layouts are bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, sparseIds));
    }

    @Override
    public void executeBindings() {
        // Synchronizing on the binding keeps the flag consistent between executeBindings,
        // hasPendingBindings and invalidateAll when they run on different threads.
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public VideoPlayerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 agrees with onFieldChange returning false: no field is observed
        // for changes.
        super(bindingComponent, root, 0, (TextView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[10], (AppCompatSeekBar) bindings[8], (StatusView) bindings[13], (View) bindings[14], (HouseToolbar) bindings[15], (TextView) bindings[9], (TextView) bindings[12], (View) bindings[4], (View) bindings[3], (VideoGestureView) bindings[2], (VideoView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root layout's tag is cleared before setRootTag attaches this binding to the root
        // view. DataBindingUtil.getBinding can then retrieve the binding from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports success for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }
}
