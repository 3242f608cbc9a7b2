/*
 * Concrete data binding for a post operation dialog whose root is a FrameLayout. mapBindings fills
 * a ten-slot array from the id-to-slot map. The constructor casts the slots to their view types in
 * the parent constructor's order and wraps the loading view in a LoadingBinding. No variables or
 * observed fields exist, so a binding pass only clears the dirty flag.
 */
package app.databinding.post;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.ViewIds;

public class PostOperationDialogBindingImpl extends PostOperationDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 plus root slot 0 give the array size of 10 used below.
        sViewsWithIds.put(ViewIds.v_loading, 1);
        sViewsWithIds.put(ViewIds.ll_top, 2);
        sViewsWithIds.put(ViewIds.tv_top, 3);
        sViewsWithIds.put(ViewIds.ll_prime, 4);
        sViewsWithIds.put(ViewIds.tv_prime, 5);
        sViewsWithIds.put(ViewIds.ll_delete, 6);
        sViewsWithIds.put(ViewIds.ll_forbid, 7);
        sViewsWithIds.put(ViewIds.v_line, 8);
        sViewsWithIds.put(ViewIds.tvw_cancel, 9);
    }
    @NonNull
    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public PostOperationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludedViews, sViewsWithIds));
    }

    public PostOperationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: ll_delete is slot 6 and comes
        // first, tvw_cancel (slot 9) and v_line (slot 8) follow the TextViews, and the loading
        // view at slot 1 comes last. Its nested binding is built only when slot 1 was filled;
        // otherwise null is passed on.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[8]
                , (app.ui.binding.LoadingBinding) (bindings[1] != null ? app.ui.binding.LoadingBinding.bind((android.view.View) bindings[1]) : null)
        );
        // The root must be a FrameLayout, or this cast fails.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * There is nothing to write to views; clearing the flags ends the pending state reported by
     * hasPendingBindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
