/*
 * Concrete data binding for a fullscreen parameter-table layout with a FrameLayout root. The
 * static map assigns each id a slot in a bindings array; mapBindings fills that array from the
 * inflated root, the three-argument constructor casts slots into the views held by
 * AbstractParamsTableBinding, and invalidateAll then asks for a rebind. executeBindings has no
 * views to update and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.product.res.ViewIds;

public class ParamsTableFullscreenBinding extends AbstractParamsTableBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is kept for the root, so the ids take slots 1 to 5 and mapBindings is asked for 6
        // slots.
        sViewsWithIds.put(ViewIds.table_params, 1);
        sViewsWithIds.put(ViewIds.layout_fullscreen, 2);
        sViewsWithIds.put(ViewIds.ivw_fullscreen, 3);
        sViewsWithIds.put(ViewIds.tvw_fullscreen, 4);
        sViewsWithIds.put(ViewIds.statusView, 5);
    }
    // views
    @NonNull
    public final FrameLayout rootFrame;

    public ParamsTableFullscreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ParamsTableFullscreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match the put calls above; for example, slot 3 is ivw_fullscreen and
        // becomes the image field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.welvodor.calvovan.base.widget.status.StatusView) bindings[5]
            , (com.welvodor.calvovan.base.widget.table.params.ParamsTableView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // setRootTag stores this binding on root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 so hasPendingBindings reports true until executeBindings resets the
                // flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId, ignores the value and returns true.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
