/*
 * Fills SearchBarBinding3 from an inflated search bar: mapBindings returns a seven-slot array
 * whose slot 0 is the root and whose slots 1 to 6 come from the id table, and every slot, the root
 * included, becomes a base field. With no variables, the only binding work is the dirty-flag cycle
 * that invalidateAll starts and executeBindings ends.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchBarBindingImpl2 extends SearchBarBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 to 6; the array size of 7 passed to mapBindings covers them plus
        // slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res2.ViewIds.ivw_back, 1);
        sViewsWithIds.put(app.res2.ViewIds.tvw_search, 2);
        sViewsWithIds.put(app.res2.ViewIds.ivw_search, 3);
        sViewsWithIds.put(app.res2.ViewIds.ett_input, 4);
        sViewsWithIds.put(app.res2.ViewIds.ivw_scan, 5);
        sViewsWithIds.put(app.res2.ViewIds.flt_content_history, 6);
    }
    public long mDirtyFlags = -1L;

    public SearchBarBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SearchBarBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the base parameter order: input 4, history container 6, back 1, scan 5,
        // search 3, root 0, search text 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout was already assigned by the super constructor from slot 0, so its tag can be
        // cleared here before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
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
