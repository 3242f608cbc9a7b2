/*
 * Binds the home layout. mapBindings collects sixteen views: the root in slot 0 and fifteen
 * id-mapped views in slots 1 to 15. Each slot is then cast into a HomeBaseBinding field, and the
 * root is kept as a RelativeLayout. The layout declares no variables and no observed fields, so
 * the rebind machinery reduces to one dirty bit. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it while set, and executeBindings just clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.msg.MsgView;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.base.widget.title.HomeSearchView;
import com.welvodor.calvovan.community.ui.widget.AllCircleHorizontView;
import com.welvodor.calvovan.community.ui.widget.HomeRankView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import community.res.ViewIds;

public class HomeBinding extends HomeBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Some ids end up in differently named fields: hsv_search becomes searchView and
        // llt_scroll_top becomes scrollTopLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.ivw_bg, 1);
        viewsWithIds.put(ViewIds.hsv_search, 2);
        viewsWithIds.put(ViewIds.msgView, 3);
        viewsWithIds.put(ViewIds.refreshLayout, 4);
        viewsWithIds.put(ViewIds.scrollerLayout, 5);
        viewsWithIds.put(ViewIds.appBarLayout, 6);
        viewsWithIds.put(ViewIds.llt_scroll_top, 7);
        viewsWithIds.put(ViewIds.allCircleHorizontView, 8);
        viewsWithIds.put(ViewIds.homeRankView, 9);
        viewsWithIds.put(ViewIds.sticky_header, 10);
        viewsWithIds.put(ViewIds.tabLayout, 11);
        viewsWithIds.put(ViewIds.viewPager, 12);
        viewsWithIds.put(ViewIds.ivw_publish, 13);
        viewsWithIds.put(ViewIds.ivw_top, 14);
        viewsWithIds.put(ViewIds.statusView, 15);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Each cast pairs a slot with a base-class parameter; for example,
        // slot 2, the hsv_search view, must be a HomeSearchView and becomes searchView. Slots 1,
        // 13 and 14 all feed ImageView fields, so a wrong index there would not fail and would
        // bind the wrong image.
        super(bindingComponent, root, 0
            , (AllCircleHorizontView) bindings[8]
            , (AppBarLayout) bindings[6]
            , (HomeRankView) bindings[9]
            , (HomeSearchView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[7]
            , (MsgView) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (CoordinatorLayout) bindings[5]
            , (StatusView) bindings[15]
            , (FrameLayout) bindings[10]
            , (TabLayout) bindings[11]
            , (ViewPager2) bindings[12]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (dirtyFlags != 0) {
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
            // Only the flag is reset; no view property is written here.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
