/*
 * Concrete binding for the medal header. It maps child view IDs to slots, reads those slots into
 * the typed fields and tracks whether a rebind is pending. There are no variables or observed
 * fields, so executeBindings only clears the dirty flags.
 */
package app.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import medal.MedalViewIds;

public class MedalMotionCoordinatorHeaderBindingImpl extends MedalMotionCoordinatorHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child ID to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MedalViewIds.medal_iv_back, 1);
        sViewsWithIds.put(MedalViewIds.medal_iv_flag, 2);
        sViewsWithIds.put(MedalViewIds.medal_iv_avatar, 3);
        sViewsWithIds.put(MedalViewIds.medal_tv_name, 4);
        sViewsWithIds.put(MedalViewIds.medal_tv_mine, 5);
        sViewsWithIds.put(MedalViewIds.medal_tv_amount, 6);
        sViewsWithIds.put(MedalViewIds.medal_tv_unit, 7);
        sViewsWithIds.put(MedalViewIds.medal_tv_tips, 8);
    }

    public MedalMotionCoordinatorHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, the root plus eight views, one for each entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MedalMotionCoordinatorHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; bindings[0] is the root, so the root view is the
        // CollapsibleToolbar.
        super(bindingComponent, root, 0
            , (com.welvodor.calvovan.base.widget.CollapsibleToolbar) bindings[0]
            , (com.welvodor.calvovan.base.widget.image.AvatarView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tag on the root now that its views are bound, then stores this binding
        // on the root.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones here;
        // invalidateAll then sets it to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit marks everything dirty, since this binding has nothing finer to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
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
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only resets the dirty flags
            // to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
