/*
 * Data-binding class for a product item whose LinearLayout root holds a
 * CustomerOrderProductItemView. It maps the root and that child into two binding slots and passes
 * the child to the superclass. Because there are no variables or observed fields, rebinding only
 * clears the dirty flag.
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

public class OrderProductItemBinding2 extends ProductItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the product view's ID to slot 1 of the bindings array; slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.productView, 1);
    }

    @NonNull
    public final LinearLayout productRoot;

    /**
     * Starts with all bits set, so a pending rebind is reported even before invalidateAll lowers
     * it to a single bit.
     */
    public long dirtyFlags = -1L;

    public OrderProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of two slots by walking root, and this array feeds the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public OrderProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomerOrderProductItemView) bindings[1]
            );
        this.productRoot = (LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag below then stores this binding
        // on the root view.
        this.productRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag set just above.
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
        // With no observed fields, a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
