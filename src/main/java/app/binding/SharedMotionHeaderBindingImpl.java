/*
 * Concrete data binding for the shared motion header. The constructor collects the toolbar root
 * and three id-tagged children in one pass, passes them to the parent and schedules a first
 * rebind. The layout has no variables or observed fields, so its only state is a dirty flag
 * guarded by the instance lock. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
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

public class SharedMotionHeaderBindingImpl extends SharedMotionHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps child ids to array slots 1 to 3; slot 0 holds the root toolbar.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(FavoriteIdRes.favorite_iv_back, 1);
        sViewsWithIds.put(FavoriteIdRes.favorite_tv_title, 2);
        sViewsWithIds.put(FavoriteIdRes.favorite_tv_desc, 3);
    }

    /**
     * Nonzero from the start, so hasPendingBindings reports true until executeBindings has run
     * once.
     */
    public long mDirtyFlags = -1;

    public SharedMotionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SharedMotionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Desc is slot 3 and title slot 2, following the id map rather than the parameter order.
        super(bindingComponent, root, 0,
                (CollapsibleToolbar) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        // Clears the layout tag on the root before setRootTag links the view to this binding.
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
        // With no observed fields, changes never make the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view values depend on variables, so settling the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
