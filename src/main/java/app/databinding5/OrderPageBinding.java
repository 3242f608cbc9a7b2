/*
 * Data-binding class for an order list page, with no variables or expressions to bind. The static
 * table maps the refresh layout and order list ids to slots 1 and 2. mapBindings fills a
 * three-slot array with the state layout in slot 0, and the second constructor hands those views
 * to BasePageBinding. mDirtyFlags only marks whether a binding pass is pending: invalidateAll sets
 * it and executeBindings clears it.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.serve.ServeIds;

import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public class OrderPageBinding extends BasePageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // These slot numbers must match the array indexes read in the constructor below: 1 for the
        // refresh layout, 2 for the list.
        viewsWithIds.put(ServeIds.refreshLayout, 1);
        viewsWithIds.put(ServeIds.orderRecyclerView, 2);
    }

    public OrderPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: slot 0 plus the two id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public OrderPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (PageRefreshLayout) bindings[1], (FrameStateLayout) bindings[0]);
        // -1 marks every flag dirty until invalidateAll overwrites it.
        this.mDirtyFlags = -1L;
        this.stateLayout.setTag(null);
        this.setRootTag(root);
        // Requests a rebind, so the first executeBindings runs and clears the flags.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. Setting it makes hasPendingBindings true until the next
            // executeBindings.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Binding only clears the pending flag; there are no views to update.
            this.mDirtyFlags = 0L;
        }
    }
}
