/*
 * Binds a six-view dialog layout to CommonDialogBinding: mapBindings returns a seven-slot array,
 * slot 0 for the LinearLayout root and slots 1 to 6 from the id table, and the constructor unpacks
 * it into the base fields and keeps the root locally. There are no variables, so setVariable and
 * onFieldChange store nothing, and executeBindings only clears the dirty flags that invalidateAll
 * sets.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EquipmentDialogBindingImpl extends CommonDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The highest slot in this table is 6, so mapBindings gets an array size of 7 to leave
        // room for the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res2.ViewIds.tvw_download_to_equipment, 1);
        sViewsWithIds.put(app.res2.ViewIds.v_divider_equipment, 2);
        sViewsWithIds.put(app.res2.ViewIds.tvw_download_to_local, 3);
        sViewsWithIds.put(app.res2.ViewIds.tvw_add_equipment, 4);
        sViewsWithIds.put(app.res2.ViewIds.tvw_open_other, 5);
        sViewsWithIds.put(app.res2.ViewIds.tvw_cancel, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public EquipmentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EquipmentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes add, cancel, download-to-equipment, download-to-local,
        // open-other and divider in that order, hence slots 4, 6, 1, 3, 5, 2; slot 2 is the only
        // one cast to a plain View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at -1 with every bit set and is reset to 0x1 here;
                // hasPendingBindings reports true for any nonzero value until executeBindings
                // writes zero.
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
}
