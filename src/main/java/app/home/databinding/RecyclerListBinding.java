/*
 * Builds a binding for a layout whose root view is itself the RecyclerView. With no id map,
 * mapBindings fills a single slot with the root, and that slot becomes the base class's
 * recyclerView. Dirty-flag handling is the same as in the other data bindings: invalidateAll sets
 * it, executeBindings clears it, and both run under the instance lock.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding extends RecyclerBaseBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Null because no child views are looked up by id; only the root is mapped.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    public RecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 1 holds just the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    public RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast requires the layout's root to be a RecyclerView.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // The RecyclerView is the root, so its tag is the one cleared after mapping.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending; that rebind does nothing but clear the flag.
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
            synchronized(this) {
                mDirtyFlags = 0;
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
