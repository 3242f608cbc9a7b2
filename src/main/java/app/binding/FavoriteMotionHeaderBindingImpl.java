/*
 * Concrete data binding for the favorite motion header. The constructor finds the toolbar root and
 * six id-tagged child views in one pass, hands them to the abstract parent and schedules a first
 * rebind. The layout has no variables or observed fields, so the dirty flag only moves between
 * pending and settled. invalidateAll marks it, executeBindings clears it and hasPendingBindings
 * reads it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.CollapsibleToolbar;

import app.res6.FavoriteIdRes;

public class FavoriteMotionHeaderBindingImpl extends FavoriteMotionHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is kept for
     * the root toolbar.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(FavoriteIdRes.favorite_iv_back, 1);
        sViewsWithIds.put(FavoriteIdRes.favorite_iv_search, 2);
        sViewsWithIds.put(FavoriteIdRes.favorite_iv_more, 3);
        sViewsWithIds.put(FavoriteIdRes.favorite_tv_share, 4);
        sViewsWithIds.put(FavoriteIdRes.favorite_tv_title, 5);
        sViewsWithIds.put(FavoriteIdRes.favorite_tv_desc, 6);
    }

    /**
     * Starts nonzero, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public FavoriteMotionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FavoriteMotionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots follow the id map, not the parameter order: more is slot 3, search slot 2, desc 6,
        // share 4 and title 5.
        super(bindingComponent, root, 0,
                (CollapsibleToolbar) bindings[0],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[5]);

        // Clears the layout tag that data binding left on the root view; setRootTag then ties the
        // root to this binding instance.
        toolbar.setTag(null);

        setRootTag(root);
        // 绑定全部变量
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings for a later pass instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so clearing the flag is the whole effect.
            mDirtyFlags = 0;
        }
    }
}
