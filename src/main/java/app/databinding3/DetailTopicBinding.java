/*
 * Binds the topic detail layout into the view fields declared by HomeTabBinding, plus a root
 * RelativeLayout. A static table assigns seven view ids to slots 1 to 7 of the array that
 * mapBindings fills, with slot 0 holding the root. The array constructor casts each slot to the
 * type the superclass expects. With no variables or observed fields, the dirty flag only records
 * whether a rebind is pending: invalidateAll sets bit 0x1 and schedules one, and executeBindings
 * clears it without updating any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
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
import com.welvodor.calvovan.base.widget.title.DetailTitleView;

import community.res.ViewIds;

public class DetailTopicBinding extends HomeTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.ivw_bg, 1);
        viewsWithIds.put(ViewIds.titleView, 2);
        viewsWithIds.put(ViewIds.coordinatorLayout, 3);
        viewsWithIds.put(ViewIds.appBarLayout, 4);
        viewsWithIds.put(ViewIds.topMarginView, 5);
        viewsWithIds.put(ViewIds.tabLayout, 6);
        viewsWithIds.put(ViewIds.viewPager, 7);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public DetailTopicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public DetailTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first is slot 4,
        // the appBarLayout id, and the third is slot 1, ivw_bg. A cast to the wrong type throws
        // ClassCastException while binding.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (CoordinatorLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TabLayout) bindings[6]
            , (DetailTitleView) bindings[2]
            , (LinearLayout) bindings[5]
            , (ViewPager2) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
