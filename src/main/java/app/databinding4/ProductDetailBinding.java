/*
 * Concrete binding for the product detail layout. It collects the root and seven id'd views into
 * an eight-slot array and passes them to ProductDetailBaseBinding in its parameter order. Because
 * the layout has no expressions, the only state is a dirty flag. invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class ProductDetailBinding extends ProductDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each view id maps to a fixed array slot. For example, recyclerView lands in slot 6, and the
     * constructor then passes slot 6 as the recycler argument. Slot 0 is the tagged root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.refreshLayout, 1);
        sViewsWithIds.put(ViewIds.llt_content_product, 2);
        sViewsWithIds.put(ViewIds.llt_product_search_result, 3);
        sViewsWithIds.put(ViewIds.tvw_product_search, 4);
        sViewsWithIds.put(ViewIds.tvw_product_desc, 5);
        sViewsWithIds.put(ViewIds.recyclerView, 6);
        sViewsWithIds.put(ViewIds.statusView, 7);
    }

    /**
     * Starts at -1 and becomes 1 when the constructor calls invalidateAll. Nonzero means bindings
     * are pending.
     */
    public long mDirtyFlags = -1L;

    public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root plus the seven mapped ids. Adding an id here requires raising
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base signature: content 2, search result 3, recycler 6,
        // refresh 1, root 0, status 7, desc 5, search 4.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.welvodor.calvovan.base.widget.status.StatusView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the root's layout binding tag before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the flag before requestRebind makes hasPendingBindings report true until the
     * scheduled executeBindings runs.
     */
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
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to evaluate, so it only clears the flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
