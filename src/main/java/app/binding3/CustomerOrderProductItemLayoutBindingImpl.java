/*
 * Data-binding implementation for a layout whose root view is itself the product item view. With
 * no ids to map, mapBindings needs a single slot, the root, which goes to the superclass as
 * productItemView. No observed fields exist, so the dirty flag is the only state: invalidateAll
 * sets it and executeBindings clears it.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CustomerOrderProductItemLayoutBindingImpl extends CustomerOrderProductItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }

    public CustomerOrderProductItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public CustomerOrderProductItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderProductItemView) bindings[0]
            );
        // productItemView is the root here, so its inflation tag is cleared before setRootTag
        // stores this binding on it.
        this.productItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial all-ones value is already replaced by 1 during construction, because
                // the field initializer runs before the constructor body calls invalidateAll.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, after which hasPendingBindings returns false.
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
