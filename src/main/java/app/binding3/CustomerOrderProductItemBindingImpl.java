/*
 * Data-binding implementation for a layout whose root is a LinearLayout holding one product item
 * view. It declares no observed fields, so executing bindings only clears a dirty flag. The
 * constructor maps the layout's views into an array, passes the product view to the superclass,
 * tags the root and marks the binding dirty so that a rebind is requested.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res5.ViewIds;

public class CustomerOrderProductItemBindingImpl extends ProductItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Maps the productView id to slot 1 of the bindings array. Slot 0 is the root, which is
        // why mapBindings is asked for 2 slots.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(ViewIds.productView, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CustomerOrderProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public CustomerOrderProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderProductItemView) bindings[1]
            );
        // Clearing the inflation-time tag on the root layout and then calling setRootTag lets the
        // root carry this binding object instead.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending work. The field initializer sets -1 before the
                // constructor body runs, invalidateAll then replaces it with 1, and
                // executeBindings resets it to 0, after which hasPendingBindings returns false.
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
    // dirty flag: all bits set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
