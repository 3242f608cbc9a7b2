/*
 * Binds the topic home layout, which includes a header layout with its own CircleTopicBinding.
 * mapBindings fills ten slots: the root in 0, the appBarLayout that contains the include in 1, the
 * header binding in 2, and seven id-mapped views in 3 to 9. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each also act on headerBinding. A header change reported
 * through local field 0 sets dirty bit 0x1.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.status.StatusView;

import community.res.CommunityDefaults;
import community.res.LayoutIds;
import community.res.ViewIds;

public class TopicHomeBinding extends TopicHomeBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Sized for all ten slots. The include sits inside slot 1, and the binding for its
        // community_motion_topic_home_header layout goes into slot 2.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1
            , new String[] {"community_motion_topic_home_header"}
            , new int[] {2}
            , new int[] {LayoutIds.community_motion_topic_home_header});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.ivw_bg, 3);
        viewsWithIds.put(ViewIds.coordinatorLayout, 4);
        viewsWithIds.put(ViewIds.tabLayout, 5);
        viewsWithIds.put(ViewIds.viewPager, 6);
        viewsWithIds.put(ViewIds.ivw_publish, 7);
        viewsWithIds.put(ViewIds.titleView, 8);
        viewsWithIds.put(ViewIds.statusView, 9);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public TopicHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public TopicHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the header binding, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (CoordinatorLayout) bindings[4]
            , (CircleTopicBinding) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (StatusView) bindings[9]
            , (TabLayout) bindings[5]
            , (HouseToolbar) bindings[8]
            , (ViewPager2) bindings[6]
            );
        // Slot 1 is not listed in viewsWithIds, so the appBarLayout is found by its tag rather
        // than its id. The tag is cleared here, like the root layout's.
        this.appBarLayout.setTag(null);
        setContainedBinding(this.headerBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It overwrites, rather than adds to, any 0x1 header
                // bit.
                dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((CircleTopicBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(CircleTopicBinding HeaderBinding, int fieldId) {
        // For example, with dirtyFlags at 0, a header change with the matching fieldId leaves 0x1
        // and returns true. Any other fieldId leaves the flags unchanged and returns false.
        if (fieldId == CommunityDefaults.DEFAULT_VALUE) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's flags have been cleared.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
