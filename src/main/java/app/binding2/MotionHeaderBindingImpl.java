/*
 * Concrete header binding that finds the header's views through a static id-to-slot table and
 * hands them to the abstract parent in its parameter order. Rebinding is tracked with a single
 * dirty-flag word. The class keeps no variable fields and observes no fields, so executeBindings
 * only clears the flags that invalidateAll set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.CollapsibleToolbar;

public class MotionHeaderBindingImpl extends MotionHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's slot is where mapBindings places that view, and the constructor reads the same
     * slots. Changing one number here therefore requires changing the matching cast below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(ViewIds.user_iv_back, 1);
        sViewsWithIds.put(ViewIds.user_iv_search, 2);
        sViewsWithIds.put(ViewIds.user_iv_more, 3);
        sViewsWithIds.put(ViewIds.user_tv_share, 4);
        sViewsWithIds.put(ViewIds.user_tv_title, 5);
        sViewsWithIds.put(ViewIds.user_tv_desc, 6);
    }

    public MotionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover index 0, which is not in the table, and the six table entries 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MotionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order because the parent expects toolbar, back, more,
        // search, desc, share, title. For example, user_iv_more sits in slot 3, so it goes in
        // third as bindings[3].
        super(bindingComponent, root, 0
            , (CollapsibleToolbar) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so a first rebind pass is requested right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; this single bit is the only state the class
                // tracks.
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
            // Accepts any variable id without storing it, since the class keeps no variable
            // fields.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
            // return false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
