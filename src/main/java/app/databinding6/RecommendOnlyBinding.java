/*
 * Binds a linear layout with a recommendation title, pager, rectangle indicator and divider to
 * RecommendPageBinding's fields, without the second title. mapBindings fills five slots, with the
 * root at 0 and the four ids at 1 to 4. The long constructor casts them into the parent, keeps the
 * root, tags it and marks the binding dirty. With no variables or watched fields, executeBindings
 * only clears dirtyFlags.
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

public class RecommendOnlyBinding extends RecommendPageBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvw_title_recommend, 1);
        viewIdMap.put(R.id.viewPagerRecommend, 2);
        viewIdMap.put(R.id.recommendViewPagerIndicator, 3);
        viewIdMap.put(R.id.v_Recommend, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public RecommendOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the ids mapped to 1 through 4.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public RecommendOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike RecommendLookBinding, slot 1 (tvw_title_recommend) fills titleView here, since
        // this parent has no tipView.
        super(bindingComponent, root, 0
                , (RectangleIndicator) bindings[3]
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the long constructor passes a
        // count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
