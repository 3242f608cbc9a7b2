/*
 * Concrete binding for the product-list layout, with no variables and no observed fields. The
 * static table maps fourteen child view ids to slots 1 to 14. mapBindings fills a fifteen-slot
 * array in which slot 0 is the root, and the second constructor casts each slot into its
 * superclass field. mDirtyFlags records whether a rebind is pending, and executeBindings only
 * clears it because there is nothing to bind.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.product.ids.ViewIds;

public class ProductListBindingImpl extends ProductListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The values are indices into the bindings array, so each id needs its own index below 15,
        // the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.refreshLayout, 1);
        sViewsWithIds.put(ViewIds.appBarLayout, 2);
        sViewsWithIds.put(ViewIds.llt_scroll, 3);
        sViewsWithIds.put(ViewIds.hsv_search, 4);
        sViewsWithIds.put(ViewIds.readView, 5);
        sViewsWithIds.put(ViewIds.rv_secondary, 6);
        sViewsWithIds.put(ViewIds.rv_filter, 7);
        sViewsWithIds.put(ViewIds.llt_screen, 8);
        sViewsWithIds.put(ViewIds.ll_filter_result, 9);
        sViewsWithIds.put(ViewIds.tvw_screen, 10);
        sViewsWithIds.put(ViewIds.ivw_screen, 11);
        sViewsWithIds.put(ViewIds.tvw_reset, 12);
        sViewsWithIds.put(ViewIds.tvw_screen_num, 13);
        sViewsWithIds.put(ViewIds.rv_product, 14);
    }

    public ProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are one for the root plus the fourteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.welvodor.calvovan.base.widget.title.HomeSearchView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.welvodor.calvovan.product.ui.widget.ReadView) bindings[5]
            , (com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.welvodor.calvovan.base.widget.recyclerview.NestedVerticalParentRecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.welvodor.calvovan.base.widget.multistate.FrameStateLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // The root's layout tag is cleared before setRootTag stores this binding on the root, so
        // the view can be mapped back to its binding.
        this.frameState.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, replacing the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this object, as hasPendingBindings and executeBindings also do, keeps reads
        // and writes of the flag from interleaving across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 1, and executeBindings
     * resets it to 0, after which hasPendingBindings returns false.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
