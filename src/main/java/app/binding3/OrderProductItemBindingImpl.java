/*
 * Concrete binding for the order product item layout. The static viewsIds map sends productView to
 * slot 1, and the constructor reads the container from slot 0. The constructor clears the
 * container's tag, tags the root and calls invalidateAll. Because setVariable stores nothing,
 * executeBindings has nothing to apply, and the dirty flag only records whether a rebind is
 * pending.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res5.ViewIds;

import com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderProductItemView;

public class OrderProductItemBindingImpl extends OrderProductItemBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    public static final @Nullable SparseIntArray viewsIds = new SparseIntArray();

    static {
        // Slot 1 must match the bindings[1] read in the constructor and must stay below the count
        // of 2 passed to mapBindings.
        viewsIds.put(ViewIds.productView, 1);
    }

    @NonNull
    public final LinearLayout container;
    public long dirtyFlags = -1L;

    public OrderProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsIds));
    }

    public OrderProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomerOrderProductItemView) bindings[1]);
        // Slot 0 is the container. Its tag is cleared before setRootTag writes on root, so if the
        // container is the root view, the root tag is what remains.
        container = (LinearLayout) bindings[0];
        container.setTag(null);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; no view is touched, so hasPendingBindings returns
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
