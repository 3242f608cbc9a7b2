/*
 * Builds the title bar data binding from an inflated root view. The first constructor lets
 * ViewDataBinding.mapBindings collect four views into an array, with the root at index 0 and the
 * three ids in viewIdToIndex at 1 to 3; the second constructor casts them into the fields. Dirty
 * flags track whether a rebind is pending, but the layout has no observed fields, so
 * executeBindings only clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.HouseToolbar;

import app.res4.ViewIds;

public class TitleBarBindingImpl extends TitleBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        includedLayouts = null;
        // Slots 1 to 3 match the casts in the second constructor; changing an index here without
        // changing the cast order puts views in the wrong fields.
        viewIdToIndex.put(ViewIds.titleBar, 1);
        viewIdToIndex.put(ViewIds.titleBg, 2);
        viewIdToIndex.put(ViewIds.toolbar, 3);
    }

    /**
     * Starts with every bit set. invalidateAll in the constructor replaces this with 1, and
     * executeBindings resets it to 0, the value hasPendingBindings reads as idle.
     */
    public long dirtyFlags = -1;

    public TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }

    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, matching onFieldChange, which handles no fields.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (View) bindings[1]
                , (View) bindings[2]
                , (HouseToolbar) bindings[3]);
        // Clears the tag on the RelativeLayout from slot 0 before setRootTag attaches this binding
        // to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
