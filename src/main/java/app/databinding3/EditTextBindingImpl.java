/*
 * Collects the views of a RelativeLayout-rooted layout into the five fields of EditTextBindingBase
 * and keeps the root itself in rootLayout. There are no variables or expressions, so a rebind only
 * clears the dirty flag. The constructor maps the tree once through sViewsWithIds and leaves the
 * binding marked dirty.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditTextBindingImpl extends EditTextBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the mapped array is reserved for the root, so the five ids take slots 1 to 5,
        // and the array size passed to mapBindings is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(community.res.ViewIds.toolbar, 1);
        sViewsWithIds.put(community.res.ViewIds.editText, 2);
        sViewsWithIds.put(community.res.ViewIds.tvw_editText_tip, 3);
        sViewsWithIds.put(community.res.ViewIds.tvw_sure, 4);
        sViewsWithIds.put(community.res.ViewIds.statusView, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public EditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6-slot array from the view tree under root, using sViewsWithIds to
        // choose each view's slot. sIncludes is null, so there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order. For example,
        // editText comes first but is read from slot 2, and the toolbar is read from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.welvodor.calvovan.base.widget.status.StatusView) bindings[5]
            , (com.welvodor.calvovan.base.widget.HouseToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root layout's tag is cleared, and root is tagged with this binding so the binding
        // can be looked up from its view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, then asks the framework to schedule executeBindings.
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
