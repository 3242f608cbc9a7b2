/*
 * Fills the seven view fields of SearchListBindingBase from one RelativeLayout-rooted layout and
 * keeps the root as rootLayout. There are no binding variables or expressions. As a result,
 * setVariable stores nothing, onFieldChange never reports a change and executeBindings only clears
 * the dirty flag. The constructor maps the tree once and leaves a rebind pending.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchListBindingImpl extends SearchListBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 7, with slot 0 kept for the root layout, which is why the
        // array below has 8 slots. The editText id fills the searchEditText field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(community.res.ViewIds.toolbar, 1);
        sViewsWithIds.put(community.res.ViewIds.llt_search, 2);
        sViewsWithIds.put(community.res.ViewIds.ivw_search, 3);
        sViewsWithIds.put(community.res.ViewIds.editText, 4);
        sViewsWithIds.put(community.res.ViewIds.refreshLayout, 5);
        sViewsWithIds.put(community.res.ViewIds.recyclerView, 6);
        sViewsWithIds.put(community.res.ViewIds.statusView, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public SearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view with a listed id into its slot
        // of an 8-element array. A null sIncludes means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with sViewsWithIds. For example, the RecyclerView is read from slot
        // 6 and the PageRefreshLayout from slot 5, even though the base constructor takes the
        // RecyclerView first.
        super(bindingComponent, root, 0
            , (com.welvodor.calvovan.base.widget.ClearEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout) bindings[5]
            , (com.welvodor.calvovan.base.widget.status.StatusView) bindings[7]
            , (com.welvodor.calvovan.base.widget.HouseToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging root with this binding lets it be retrieved from the view later. The root
        // layout's own tag is cleared first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Sets the dirty flag to 1 and requests that the framework run executeBindings.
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
        // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
