/*
 * Data binding for a layout that holds a title view and a tab view inside a LinearLayout, with no
 * variables or observable fields. The constructor maps the root's views into a three-slot array
 * through viewIds, hands the typed slots to DetailTabBinding, then marks the binding dirty.
 * executeBindings only clears the flags, so a rebind changes no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res4.ViewIds;

import com.welvodor.calvovan.base.widget.title.DetailTabView;
import com.welvodor.calvovan.base.widget.title.DetailTitleView;

public class DetailTitleTabBinding extends DetailTabBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ViewIds.dtv_title, 1);
        viewIds.put(ViewIds.dtv_tab, 2);
    }

    public DetailTitleTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array so slots 0, 1 and 2 all exist for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    public DetailTitleTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DetailTabView) bindings[2]
            , (DetailTitleView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.content.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's lock, as in hasPendingBindings and
        // executeBindings.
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
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // Pending rebind flags; all bits set until the first invalidateAll
    public long dirtyFlags = 0xffffffffffffffffL;
}
