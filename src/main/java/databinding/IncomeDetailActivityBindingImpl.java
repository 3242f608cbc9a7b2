/*
 * Binds the income-detail layout's toolbar, tab layout, refresh layout, empty view and list to
 * typed fields; no variables or expressions are bound. viewIdsMap assigns slots 1 to 5 in the
 * array that mapBindings returns. The private constructor casts each slot, in that order, to the
 * superclass's view fields. Rebinding only clears mDirtyFlags: invalidateAll sets it to 1 and
 * calls requestRebind, and executeBindings resets it to 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.example.module_user_score.R;

import calvovan.level.binding.IncomeDetailActivityBinding;

/**
 * Binding of income_detail_activity with no variables: the views come from the layout, slot 0 is the root.
 */
public class IncomeDetailActivityBindingImpl extends IncomeDetailActivityBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.toolbar, 1);
        viewIdsMap.put(R.id.tabLayout, 2);
        viewIdsMap.put(R.id.refreshView, 3);
        viewIdsMap.put(R.id.emptyView, 4);
        viewIdsMap.put(R.id.recyclerView, 5);
    }

    public long mDirtyFlags = -1L;

    public IncomeDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus five views. Adding a view to viewIdsMap means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsMap));
    }

    private IncomeDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (HouseToolbar) bindings[1], (TabLayout) bindings[2], (PageRefreshLayout) bindings[3], (View) bindings[4], (RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
