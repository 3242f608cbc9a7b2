/*
 * Binds a layout whose root is a RelativeLayout holding a toolbar, a page refresh layout, a
 * RecyclerView and a StatusView, with no bound variables or expressions. The two-argument
 * constructor asks mapBindings to fill a five-slot array, and the array constructor hands slots 1
 * to 4 to the superclass. Its last step, invalidateAll, sets a dirty bit and schedules
 * executeBindings, which only clears the bits again.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import community.res.ViewIds;

public class CircleDataBindingImpl2 extends ListPageBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // 带ID的视图与其绑定下标
        viewsWithIds = new SparseIntArray();
        // Slot numbers index the array filled by mapBindings; slot 0 is kept for the root layout,
        // which has no entry here.
        viewsWithIds.put(ViewIds.toolbar, 1);
        viewsWithIds.put(ViewIds.refreshLayout, 2);
        viewsWithIds.put(ViewIds.recyclerView, 3);
        viewsWithIds.put(ViewIds.statusView, 4);
    }

    /**
     * Starts with every bit set, so the binding already reports pending work before the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    public CircleDataBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CircleDataBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the superclass parameter
        // order rather than slot order, so slot 3 comes first.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout) bindings[2]
                , (com.welvodor.calvovan.base.widget.status.StatusView) bindings[4]
                , (com.welvodor.calvovan.base.widget.HouseToolbar) bindings[1]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
