/*
 * Concrete binding for the review product item layout. viewsIds maps productView to slot 1, and
 * slot 0 holds the LinearLayout container. The constructor reads both slots, clears the
 * container's tag, sets the root tag and calls invalidateAll. No variable is stored, so the
 * dirty-flag methods only report whether that first rebind is still pending.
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

public class ReviewProductItemBindingImpl extends ReviewProductItemBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    public static final @Nullable SparseIntArray viewsIds = new SparseIntArray();

    static {
        // This slot number must equal the bindings[1] index cast to CustomerOrderProductItemView
        // in the constructor.
        viewsIds.put(ViewIds.productView, 1);
    }

    @NonNull
    public final LinearLayout container;
    public long dirtyFlags = -1L;

    public ReviewProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: 0 for the container and 1 for the view mapped through viewsIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsIds));
    }

    public ReviewProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomerOrderProductItemView) bindings[1]);
        container = (LinearLayout) bindings[0];
        // Clearing the container's tag comes before setRootTag, so the root tag survives if the
        // two are the same view.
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
        // Resets the flag to 0 and applies nothing.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
