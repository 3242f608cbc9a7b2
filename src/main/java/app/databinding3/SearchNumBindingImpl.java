/*
 * Fills the eight view fields of SearchNumBindingBase from a RelativeLayout-rooted layout and
 * keeps the root as rootLayout. The layout has no variables or expressions, so a rebind only
 * clears the dirty flag. The constructor maps the view tree once, stores the views and leaves a
 * rebind pending until executeBindings runs.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchNumBindingImpl extends SearchNumBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 8, so the array size is 9. Because tvw_num takes slot 5,
        // refreshLayout, recyclerView and statusView each sit one slot later than in
        // SearchListBindingImpl, at 6, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(community.res.ViewIds.toolbar, 1);
        sViewsWithIds.put(community.res.ViewIds.llt_search, 2);
        sViewsWithIds.put(community.res.ViewIds.ivw_search, 3);
        sViewsWithIds.put(community.res.ViewIds.editText, 4);
        sViewsWithIds.put(community.res.ViewIds.tvw_num, 5);
        sViewsWithIds.put(community.res.ViewIds.refreshLayout, 6);
        sViewsWithIds.put(community.res.ViewIds.recyclerView, 7);
        sViewsWithIds.put(community.res.ViewIds.statusView, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public SearchNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9-slot array from the tree under root according to sViewsWithIds.
        // There are no included layouts, since sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SearchNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds rather than argument order. For example, numTextView is
        // passed last but read from slot 5, and the StatusView comes from slot 8.
        super(bindingComponent, root, 0
            , (com.welvodor.calvovan.base.widget.ClearEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout) bindings[6]
            , (com.welvodor.calvovan.base.widget.status.StatusView) bindings[8]
            , (com.welvodor.calvovan.base.widget.HouseToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root is tagged with this binding so it can be found from the view, after the root
        // layout's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Sets the single dirty bit and asks the framework to run executeBindings later.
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
