/*
 * Concrete data binding for a product filter page with a RelativeLayout root, built on
 * AppBarPageBinding. The static map gives twelve ids the slots 1 to 12, mapBindings fills a
 * 13-slot array from the inflated root, and the second constructor casts each slot to the view
 * type the superclass constructor takes in that position. The dirty flag only records whether a
 * rebind is pending, since executeBindings updates no views and just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.product.res.ViewIds;

public class ProductFilterBinding extends AppBarPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is left for the root, which is why mapBindings below is asked for 13 slots.
        sViewsWithIds.put(ViewIds.refreshLayout, 1);
        sViewsWithIds.put(ViewIds.appBarLayout, 2);
        sViewsWithIds.put(ViewIds.llt_scroll, 3);
        sViewsWithIds.put(ViewIds.rv_secondary, 4);
        sViewsWithIds.put(ViewIds.rv_filter, 5);
        sViewsWithIds.put(ViewIds.llt_screen, 6);
        sViewsWithIds.put(ViewIds.ll_filter_result, 7);
        sViewsWithIds.put(ViewIds.tvw_screen, 8);
        sViewsWithIds.put(ViewIds.ivw_screen, 9);
        sViewsWithIds.put(ViewIds.tvw_reset, 10);
        sViewsWithIds.put(ViewIds.tvw_screen_num, 11);
        sViewsWithIds.put(ViewIds.rv_product, 12);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ProductFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ProductFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of AppBarPageBinding's constructor, not slot order;
        // for example, the third argument is slot 7, the ll_filter_result view. Changing a slot in
        // the map means changing the matching index here, since a wrong index of the same view
        // type would still compile.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root; its tag is cleared and setRootTag then stores this binding on root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a pending rebind; requestRebind asks ViewDataBinding to schedule one,
                // and executeBindings resets the flag to 0.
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
        // Every variableId is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, and any change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
