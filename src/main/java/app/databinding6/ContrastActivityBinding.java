/*
 * Binds a layout of a back icon, a tab strip, a view pager and a count area to the typed fields of
 * ContrastTabBinding. The short constructor has mapBindings walk the root view and fill an
 * eight-slot array. The long constructor casts each slot into the parent's fields, tags the root
 * and marks everything dirty. The layout declares no variables or observed fields, so
 * executeBindings only clears the dirty state that invalidateAll sets.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import detail.R;

import com.google.android.material.tabs.TabLayout;

public class ContrastActivityBinding extends ContrastTabBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Seven ids take slots 1 to 7 and slot 0 is the root, so mapBindings below is sized 8.
        viewIdMap.put(R.id.rlt_tabLayout, 1);
        viewIdMap.put(R.id.ivw_back, 2);
        viewIdMap.put(R.id.tabLayout, 3);
        viewIdMap.put(R.id.ivw_contrast, 4);
        viewIdMap.put(R.id.tvw_contrast_num, 5);
        viewIdMap.put(R.id.viewPager, 6);
        viewIdMap.put(R.id.rlt_contrast, 7);
    }

    /**
     * Starts at -1 (every bit set) so a new binding counts as pending; invalidateAll sets 1 and
     * executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    public ContrastActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    public ContrastActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 2 (ivw_back) goes to
        // backView, slot 0 to rootLayout, slot 1 (rlt_tabLayout) to tabLayoutContainer and slot 7
        // (rlt_contrast) to contrastContainer.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (TabLayout) bindings[3]
                , (TextView) bindings[5]
                , (ViewPager2) bindings[6]
                , (RelativeLayout) bindings[7]
        );
        this.rootLayout.setTag(null);
        // Links this binding to the root view once the root layout's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and reported as handled; the value is not stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
