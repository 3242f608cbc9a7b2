/*
 * Concrete binding for the tab-and-pager layout, with no variables or observed fields. Seven child
 * ids are mapped to slots 1 to 7, and mapBindings fills an eight-slot array whose slot 0 is the
 * root. The second constructor casts the slots into the superclass fields. mDirtyFlags only tracks
 * whether a rebind is pending, and executeBindings clears it.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.product.ids.ViewIds;

public class TabViewPagerBindingImpl extends TabViewPagerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is an index into the bindings array; for example, tab_more maps to 6, and
        // bindings[6] becomes the moreTab ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ivw_bg, 1);
        sViewsWithIds.put(ViewIds.v_top, 2);
        sViewsWithIds.put(ViewIds.container_tabLayout, 3);
        sViewsWithIds.put(ViewIds.tabLayout, 4);
        sViewsWithIds.put(ViewIds.tab_search, 5);
        sViewsWithIds.put(ViewIds.tab_more, 6);
        sViewsWithIds.put(ViewIds.viewPager, 7);
    }

    public TabViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root plus the seven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public TabViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.welvodor.calvovan.base.widget.multistate.FrameStateLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the root's tag before setRootTag records this binding on it.
        this.frameState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
     * Begins as all ones and is set to 1 by the constructor's invalidateAll; only executeBindings
     * returns it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
