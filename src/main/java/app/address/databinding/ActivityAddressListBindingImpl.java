/*
 * Implements the address list binding, which has no variables. mapBindings fills a 6-slot array,
 * with the root in slot 0 and the five ids of sViewsWithIds in slots 1 to 5, and the private
 * constructor casts those slots into the parent's fields. mDirtyFlags starts fully set,
 * invalidateAll narrows it to bit 0 and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.address.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

/**
 * Binds activity_address_list: each id to its slot (the root is slot 0). It declares no variables.
 */
public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot index; it must be below 6 and match the cast order in the private
        // constructor.
        sViewsWithIds.put(app.res.ViewIds.v_top, 1);
        sViewsWithIds.put(app.res.ViewIds.stateLayout, 2);
        sViewsWithIds.put(app.res.ViewIds.refreshLayout, 3);
        sViewsWithIds.put(app.res.ViewIds.recyclerView, 4);
        sViewsWithIds.put(app.res.ViewIds.ll_add, 5);
    }

    public ActivityAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 6: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (FrameStateLayout) bindings[2]
            , (PageRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that will call executeBindings and clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything; the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed field, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Stays fully set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
