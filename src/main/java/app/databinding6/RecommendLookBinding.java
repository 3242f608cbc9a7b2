/*
 * Binds a linear layout with a recommendation pager, its rectangle indicator, a divider and two
 * title texts to RecommendPagerBinding's fields. The short constructor maps the root into a
 * six-slot array using the five ids in the static block. The long constructor casts slots 1 to 5
 * into the parent, keeps slot 0 as rootLayout, tags the root and invalidates. No variables are
 * declared, so executeBindings only resets dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import detail.R;

import com.youth.banner.indicator.RectangleIndicator;

public class RecommendLookBinding extends RecommendPagerBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvw_title_recommend, 1);
        viewIdMap.put(R.id.viewPagerRecommend, 2);
        viewIdMap.put(R.id.recommendViewPagerIndicator, 3);
        viewIdMap.put(R.id.v_Recommend, 4);
        viewIdMap.put(R.id.tvw_title_look, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public RecommendLookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public RecommendLookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (tvw_title_look) becomes titleView and slot 1 (tvw_title_recommend) becomes
        // tipView; slot 4 (v_Recommend) fills dividerView as a plain View.
        super(bindingComponent, root, 0
                , (RectangleIndicator) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (View) bindings[4]
                , (ViewPager2) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // True both before the first bind, when the flag is -1, and after invalidateAll sets
            // it to 1.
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
