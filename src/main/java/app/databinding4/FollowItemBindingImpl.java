/*
 * Builds a FollowItemBinding from an inflated row: mapBindings collects a six-slot array, slot 0
 * for the RelativeLayout root and slots 1 to 5 from the id table, and the constructor casts each
 * slot into a base field. No variables exist, so the rebind cycle only sets and clears one dirty
 * bit.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FollowItemBindingImpl extends FollowItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here decide where mapBindings puts each view, and the array size of 6
        // passed below is the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res2.ViewIds.headView, 1);
        sViewsWithIds.put(app.res2.ViewIds.tvw_name, 2);
        sViewsWithIds.put(app.res2.ViewIds.tvwFans, 3);
        sViewsWithIds.put(app.res2.ViewIds.followView, 4);
        sViewsWithIds.put(app.res2.ViewIds.v_divid, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FollowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FollowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes followView, headView, tvwFans, tvwName and vDivid in that
        // order, hence slots 4, 1, 3, 2, 5; a layout view of another type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.welvodor.calvovan.base.widget.check.StarCheckText) bindings[4]
            , (com.welvodor.calvovan.base.widget.image.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them, so this sees either the set bit or zero, never a half-done update.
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
