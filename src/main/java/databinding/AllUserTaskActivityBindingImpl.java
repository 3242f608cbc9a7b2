/*
 * Binds the all-user-task layout's toolbar, refresh layout, empty view and list to fields; nothing
 * is data-bound. The static map gives each view id a slot in the array that mapBindings fills,
 * with slot 0 as the root. The private constructor hands those slots to the superclass.
 * mDirtyFlags records pending work: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it, both under the binding's own lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.example.module_user_score.R;

import calvovan.level.binding.AllUserTaskActivityBinding;

/**
 * Binding of all_user_task_activity with no variables: the views come from the layout, slot 0 is the root.
 */
public class AllUserTaskActivityBindingImpl extends AllUserTaskActivityBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.toolbar, 1);
        viewIdsMap.put(R.id.refreshView, 2);
        viewIdsMap.put(R.id.emptyView, 3);
        viewIdsMap.put(R.id.recyclerView, 4);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public AllUserTaskActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped views. The count must be one more than the
        // largest slot in viewIdsMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsMap));
    }

    private AllUserTaskActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HouseToolbar) bindings[1], (PageRefreshLayout) bindings[2], (View) bindings[3], (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a rebind is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
