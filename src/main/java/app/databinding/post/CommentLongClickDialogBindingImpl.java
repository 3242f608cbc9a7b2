/*
 * Concrete binding for the comment long-click dialog. The static map gives each child id its slot
 * in the array that mapBindings fills, with slot 0 as the root. The constructor passes those slots
 * to the base in its parameter order. There are no variables or observed fields, so a binding pass
 * only clears the dirty flag.
 */
package app.databinding.post;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.ViewIds;

public class CommentLongClickDialogBindingImpl extends CommentLongClickDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 5, so the array size of 6 passed to mapBindings must stay one above
        // the highest slot.
        sViewsWithIds.put(ViewIds.tvContent, 1);
        sViewsWithIds.put(ViewIds.tvReply, 2);
        sViewsWithIds.put(ViewIds.tvCopy, 3);
        sViewsWithIds.put(ViewIds.tvReport, 4);
        sViewsWithIds.put(ViewIds.tvCancel, 5);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public CommentLongClickDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludedViews, sViewsWithIds));
    }

    public CommentLongClickDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvCopy is slot 3, so bindings[3] becomes copyView, and bindings[5]
        // (tvCancel) becomes cancelView.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
