/*
 * Collects the views of a layout whose root is a RelativeLayout into typed fields, with no binding
 * variables or expressions. The constructor maps the view tree once through sViewsWithIds, passes
 * eight views to the superclass, keeps the root itself and marks the binding dirty.
 * executeBindings then only clears the dirty flag, because there is nothing to write to the views.
 * hasPendingBindings reports whether that flag is still set.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CircleDataBindingImpl extends CircleDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings builds. Slot 0 is kept for
        // the root layout, so these ids take slots 1 through 8, and the array size passed below is
        // 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(community.res.ViewIds.toolbar, 1);
        sViewsWithIds.put(community.res.ViewIds.scrollView, 2);
        sViewsWithIds.put(community.res.ViewIds.llt_content, 3);
        sViewsWithIds.put(community.res.ViewIds.circleDataHeadView, 4);
        sViewsWithIds.put(community.res.ViewIds.circleDataDescView, 5);
        sViewsWithIds.put(community.res.ViewIds.circleDataRingmasterView, 6);
        sViewsWithIds.put(community.res.ViewIds.circleDataMemberView, 7);
        sViewsWithIds.put(community.res.ViewIds.statusView, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public CircleDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 9-slot array, placing each view
        // whose id appears in sViewsWithIds at its mapped index. sIncludes is null, so no included
        // layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CircleDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match sViewsWithIds. For example, the view with id
        // circleDataHeadView is stored at slot 4 and cast to CircleDataHeadView. The leading 0
        // means no observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.welvodor.calvovan.community.ui.widget.CircleDataDescView) bindings[5]
            , (com.welvodor.calvovan.community.ui.widget.CircleDataHeadView) bindings[4]
            , (com.welvodor.calvovan.community.ui.widget.CircleDataMemberView) bindings[7]
            , (com.welvodor.calvovan.community.ui.widget.CircleDataRingmasterView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (com.welvodor.calvovan.base.widget.status.StatusView) bindings[8]
            , (com.welvodor.calvovan.base.widget.title.DetailTitleView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root layout's tag and then tagging root with this binding lets the binding
        // be found again from its root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
