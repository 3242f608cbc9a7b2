/*
 * Implements the collapsing header binding with no variables or observed fields, so it only wires
 * views and tracks a dirty flag. The constructor maps the layout's views into a four-slot array,
 * after which invalidateAll marks the binding dirty and requests a rebind. executeBindings does
 * nothing except clear that flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.CollapsibleToolbar;

public class SharedMotionHeaderBindingImpl extends SharedMotionHeaderBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for
        // the root toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.user_iv_back, 1);
        sViewsWithIds.put(ViewIds.user_tv_title, 2);
        sViewsWithIds.put(ViewIds.user_tv_desc, 3);
    }

    public long mDirtyFlags = -1L;

    public SharedMotionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SharedMotionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes desc before title, so slots 3 and 2 are passed in that order.
        super(bindingComponent, root, 0
            , (CollapsibleToolbar) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
