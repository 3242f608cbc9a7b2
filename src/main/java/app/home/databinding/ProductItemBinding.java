/*
 * Builds a product item binding from an inflated tree that has no layout variables. The
 * constructor taking a root maps four slots, with slot 0 for the root and slots 1 to 3 from
 * viewIdMap. The array constructor casts those slots into ItemBaseBinding's fields plus its own
 * root field. One dirty-flag word, guarded by the instance lock, records whether a rebind is
 * pending. invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.base.res.HomeViewIds;

public class ProductItemBinding extends ItemBaseBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * The three mapped ids take slots 1 to 3, which makes the array size 4.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(HomeViewIds.llt_product, 1);
        viewIdMap.put(HomeViewIds.tvw_product_num, 2);
        viewIdMap.put(HomeViewIds.tvw_trade_plan_num, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout2;

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A mapped view missing from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    /**
     * Slot 1 becomes the base class's LinearLayout field, slots 2 and 3 the two text views; a cast
     * fails if a layout view has another class.
     */
    public ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root RelativeLayout is kept as rootLayout2, because the base class already uses the
        // name rootLayout for the inner container.
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 after the field initializer's all-ones value, so a first rebind is
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no layout variables; any id is reported as set, and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
            // With nothing to bind, a rebind only clears the flags.
            synchronized(this) {
                mDirtyFlags = 0;
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
