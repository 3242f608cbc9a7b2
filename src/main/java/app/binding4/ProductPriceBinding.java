/*
 * Data binding for a product price layout with eight views and no variables. A static table
 * assigns each child id a slot in the array that mapBindings fills. The array constructor hands
 * those slots to the superclass in its parameter order. The dirty flag follows the same
 * invalidate, rebind and clear cycle, and executeBindings updates no views.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;
import servicebasebinding.IntroduceProductBinding;

import com.welvodor.calvovan.base.widget.FlexBoxLayoutMaxLines;
import com.welvodor.calvovan.base.widget.textview.ExpandTextView;

public class ProductPriceBinding extends IntroduceProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(ViewIds.tvw_name, 1);
        sViewsWithIds.put(ViewIds.flexbox_layout, 2);
        sViewsWithIds.put(ViewIds.llPrice, 3);
        sViewsWithIds.put(ViewIds.tv_price, 4);
        sViewsWithIds.put(ViewIds.tv_price_tag, 5);
        sViewsWithIds.put(ViewIds.tv_contact_customer_service, 6);
        sViewsWithIds.put(ViewIds.tvw_desc, 7);
    }

    public ProductPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must exceed the largest slot in sViewsWithIds, which is 7, so each mapped
        // view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProductPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2, the flexbox,
        // goes first and slot 1, the name, goes last. A changed slot number must be changed both
        // in the table and in the matching cast, or the wrong view is passed or the cast fails.
        super(bindingComponent, root, 0
            , (FlexBoxLayoutMaxLines) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ExpandTextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);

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
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
