/*
 * Concrete binding for the comments layout. mapBindings walks the root view into a three-slot
 * array guided by sViewsWithIds; slot 0 is cast to the root LinearLayout, and slots 1 and 2 become
 * the RecyclerView and TextView passed to CommentsBinding. Binding work here only manages a dirty
 * bit: invalidateAll sets it and requests a rebind, executeBindings resets it to zero, and
 * hasPendingBindings reports whether it is still set.
 */
package tiktok2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.tiktok.ids.TiktokViewIds;

public class CommentsBindingImpl extends CommentsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 here must match the casts of bindings[1] and bindings[2] in the array
        // constructor.
        sViewsWithIds.put(TiktokViewIds.rvComments, 1);
        sViewsWithIds.put(TiktokViewIds.tvBottom, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starts at -1 (all bits set), so the binding reports pending work from the start; the
     * constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1;

    public CommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
