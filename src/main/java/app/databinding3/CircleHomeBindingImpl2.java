/*
 * Implements CircleHomeBinding for a layout of eleven binding slots, in which a header layout is
 * included inside the app bar. Two dirty bits are used: 0x2 is set by invalidateAll, and 0x1 is
 * set when the header binding reports a change. executeBindings clears both bits and then runs the
 * header's own bindings. Invalidation, pending checks and the lifecycle owner are all passed on to
 * the header, so this binding and its header rebind and observe together.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import community.res.CommunityDefaults;
import community.res.ViewIds;

public class CircleHomeBindingImpl2 extends CircleHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    static {
        // Eleven slots: 0 is the root, 1 the app bar, 2 the header binding, and 3 to 10 the views
        // with ids.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(1, // 父视图的下标
                new String[]{"community_motion_circle_home_header"}, // include的布局名
                new int[]{2}, // include绑定的下标
                new int[]{community.res.LayoutIds.community_motion_circle_home_header}); // include的布局ID
    }

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // 带ID的视图与其绑定下标
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.coordinatorLayout, 3);
        viewsWithIds.put(ViewIds.flTab, 4);
        viewsWithIds.put(ViewIds.tabLayout, 5);
        viewsWithIds.put(ViewIds.viewPager, 6);
        viewsWithIds.put(ViewIds.noPowerView, 7);
        viewsWithIds.put(ViewIds.titleView, 8);
        viewsWithIds.put(ViewIds.ivw_publish, 9);
        viewsWithIds.put(ViewIds.statusView, 10);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    public CircleHomeBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing in this binding reads a variable, so clearing the bits is all of its own
            // work; the header then runs its pending bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept apart from the header-change bit 0x1, and either bit makes
            // hasPendingBindings return true.
            dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts even when this binding's own bits are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its observers follow the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; the constructor passes a local field count of 1.
        switch (localFieldId) {
            case 0: {
                return onChildBindingChanged((CircleHomeHeaderBinding) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChildBindingChanged(CircleHomeHeaderBinding binding, int fieldId) {
        // Only a change with this field id sets 0x1 and returns true; any other id is ignored and
        // returns false.
        if (fieldId == CommunityDefaults.DEFAULT_VALUE) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public CircleHomeBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (CircleHomeHeaderBinding) bindings[2]
                , (com.welvodor.calvovan.community.ui.widget.CircleHomeNoPowerView) bindings[7]
                , (com.welvodor.calvovan.base.widget.status.StatusView) bindings[10]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (com.welvodor.calvovan.base.widget.title.DetailTitleView) bindings[8]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        // Clears the tag on the include's parent, as is done for the root below.
        appBarLayout.setTag(null);
        setContainedBinding(this.headerBinding);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Comes last, after all fields are set, because invalidateAll calls
        // headerBinding.invalidateAll.
        invalidateAll();
    }
}
