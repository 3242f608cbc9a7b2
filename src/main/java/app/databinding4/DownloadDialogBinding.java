/*
 * Concrete binding for the attached-web dialog layout. It maps the root and three id'd text views
 * into a four-slot array, hands the text views to the base class and keeps the root as
 * downloadContainer. The layout has no binding expressions, so the dirty flag only records whether
 * a rebind is pending between invalidateAll and executeBindings.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

/**
 * 对应 common_dialog_attached_web
 */
public class DownloadDialogBinding extends AttachedWebDialogBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed
     * because mapBindings finds the root by its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tvw_download_to_local, 1);
        sViewsWithIds.put(ViewIds.tvw_open_other, 2);
        sViewsWithIds.put(ViewIds.tvw_cancel, 3);
    }

    /**
     * Starts at -1 (all bits set), and invalidateAll resets it to 1 inside the constructor. Any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout downloadContainer;

    public DownloadDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 4: the root plus the three ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public DownloadDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is cancel, download-to-local, open-other, so slots 3, 1 and 2 are passed
        // in that order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.downloadContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tag on the root. setRootTag then stores this binding on the
        // view so the library can find it later.
        this.downloadContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true for any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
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
