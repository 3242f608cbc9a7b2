/*
 * Builds a binding for a refreshable list screen with no layout variables. The constructor taking
 * a root maps four slots, with slot 0 for the root and slots 1 to 3 from viewIdMap. The array
 * constructor then casts those slots into the base class's fields plus the root layout. A
 * dirty-flag word under the instance lock records a pending rebind, which only clears the flag.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.base.res.HomeViewIds;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.home.ui.widget.HomeRecyclerView;

public class RefreshListBinding extends RefreshListBaseBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The ids take slots 1 to 3, so the array size is 4.
        viewIdMap.put(HomeViewIds.refreshLayout, 1);
        viewIdMap.put(HomeViewIds.recyclerView, 2);
        viewIdMap.put(HomeViewIds.statusView, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the list and slot 1 to the refresh layout, following the base
        // constructor's parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (HomeRecyclerView) bindings[2]
            , (PageRefreshLayout) bindings[1]
            , (StatusView) bindings[3]
            );
        // The root RelativeLayout from slot 0 has no field in the base class, so it is kept here.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag word from all ones to 1 so a first, empty rebind is pending.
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
        // There are no variables; any id reports as set.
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
