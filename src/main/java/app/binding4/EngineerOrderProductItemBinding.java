/*
 * Wraps a single item view in a data binding that tracks one dirty state and binds no variables.
 * The short constructor maps the root into a one-slot array and hands off to the array
 * constructor. That constructor passes slot 0 to the superclass as the product item, tags the root
 * and marks everything dirty. requestRebind later leads to executeBindings, which only clears the
 * flags.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.service.base.ui.widget.engineer.EngineerOrderProductItemView;

public class EngineerOrderProductItemBinding extends ProductItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public EngineerOrderProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array constructor reads only slot 0, so a count of 1 covers every index it uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public EngineerOrderProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EngineerOrderProductItemView) bindings[0]
            );
        // Clears the tag that mapBindings read to place this view in the array.
        this.productItem.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written only under this lock, so access to it from different
        // threads is serialized.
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
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
