/*
 * Builds the home screen binding from an inflated view tree that has no layout variables. The
 * constructor taking a root has mapBindings walk the tree into a 13-slot array. The array
 * constructor then casts each slot into the fields of HomeBaseBinding, plus the root layout. A
 * single dirty-flag word tracks whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.base.res.HomeViewIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvodor.calvovan.base.widget.BaseTabLayout;
import com.welvodor.calvovan.base.widget.indicator.DrawableIndicator;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.base.widget.textview.HomeMarqueeView;
import com.welvodor.calvovan.base.widget.title.HomeSearchView;
import com.welvodor.calvovan.base.widget.viewpager.AutoHeightViewPager;
import com.welvodor.calvovan.home.ui.widget.HomeAppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeBinding extends HomeBaseBinding {

    /**
     * No other layouts are included, so mapBindings has no included views to place.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * twelve ids fill slots 1 to 12, and the array size given to mapBindings is 13.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(HomeViewIds.hsv_search, 1);
        viewIdMap.put(HomeViewIds.refreshLayout, 2);
        viewIdMap.put(HomeViewIds.appBarLayout, 3);
        viewIdMap.put(HomeViewIds.banner, 4);
        viewIdMap.put(HomeViewIds.vp_industry, 5);
        viewIdMap.put(HomeViewIds.indicator, 6);
        viewIdMap.put(HomeViewIds.iv_ino_yun, 7);
        viewIdMap.put(HomeViewIds.homeMarqueeView, 8);
        viewIdMap.put(HomeViewIds.tabLayout, 9);
        viewIdMap.put(HomeViewIds.home_tab_more, 10);
        viewIdMap.put(HomeViewIds.viewPager, 11);
        viewIdMap.put(HomeViewIds.statusView, 12);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Inflation path: mapBindings fills the array from the root and viewIdMap, then hands off to
     * the array constructor. A mapped id with no matching view in the tree leaves its slot null.
     */
    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    /**
     * Each cast must match the class of the view in that slot, or a ClassCastException is thrown
     * here, before any field is set.
     */
    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HomeAppBarLayout) bindings[3]
            , (Banner) bindings[4]
            , (HomeMarqueeView) bindings[8]
            , (ImageView) bindings[10]
            , (HomeSearchView) bindings[1]
            , (DrawableIndicator) bindings[6]
            , (ShapeableImageView) bindings[7]
            , (SmartRefreshLayout) bindings[2]
            , (StatusView) bindings[12]
            , (BaseTabLayout) bindings[9]
            , (ViewPager2) bindings[11]
            , (AutoHeightViewPager) bindings[5]
            );
        // Slot 0 holds the layout's root view; it is kept in its own field because the base class
        // has none for it.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has used it, so the tag is free for other use.
        this.rootLayout.setTag(null);
        // Links the root view to this binding through the library base class.
        setRootTag(root);
        // Starts with a full rebind pending. This runs after the field initializer, so the flag
        // word goes from all ones to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks the instance so that a flag write does not race with hasPendingBindings or
        // executeBindings on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library base class schedules the actual pass that ends in
        // executeBindings.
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

    /**
     * The layout declares no variables, so nothing is stored and any id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the local field count is 0), so no change ever asks for
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only clears the flags, and
     * hasPendingBindings stays false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
