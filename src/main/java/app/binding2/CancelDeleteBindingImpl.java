/*
 * Concrete binding that maps the layout's tagged views into an array and hands them to the base
 * class. It has no variables and no observed fields, so its rebind cycle only sets and clears
 * dirtyFlags under the object's lock.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CancelDeleteBindingImpl extends CancelDeleteBinding  {

    /**
     * Null means mapBindings has no included sub-layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, which is why
        // the five ids take slots 1 to 5 and mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.user.res.ViewIds.houseToolbar, 1);
        sViewsWithIds.put(app.user.res.ViewIds.tvw_cancel_tips2, 2);
        sViewsWithIds.put(app.user.res.ViewIds.tvw_delete, 3);
        sViewsWithIds.put(app.user.res.ViewIds.tvw_retain, 4);
        sViewsWithIds.put(app.user.res.ViewIds.statusView, 5);
    }

    public CancelDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CancelDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Array indexes must match the map above. For example, tvw_cancel_tips2 was given slot 2,
        // so bindings[2] becomes cancelTipsText, and bindings[0] becomes container.
        super(bindingComponent, root, 0, (com.welvodor.calvovan.base.widget.HouseToolbar) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.welvodor.calvovan.base.widget.status.StatusView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on container (slot 0) after mapping, then setRootTag links this binding
        // to the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
                this.dirtyFlags = 0;
            }
    }
    // Non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;
}
