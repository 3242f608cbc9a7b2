/*
 * Concrete data binding for a post list item whose root LinearLayout holds six custom post
 * widgets. mapBindings fills a seven-slot array from the root and the id-to-slot map. The
 * constructor casts each slot to its widget type before handing it to the parent class, and keeps
 * the root in mboundView0. No variables or observed fields exist, so rebinding amounts to clearing
 * the dirty flag.
 */
package app.databinding.post;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.ViewIds;

public class PostItemBindingImpl extends PostItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 6; slot 0 is the root, hence the count of 7 passed to mapBindings.
        sViewsWithIds.put(ViewIds.postItemHeadView, 1);
        sViewsWithIds.put(ViewIds.postItemContentTextView, 2);
        sViewsWithIds.put(ViewIds.flt_content, 3);
        sViewsWithIds.put(ViewIds.postItemCicleView, 4);
        sViewsWithIds.put(ViewIds.postItemRankView, 5);
        sViewsWithIds.put(ViewIds.postItemBottomCicleView, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public PostItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedViews, sViewsWithIds));
    }

    public PostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // postItemBottomCicleView maps to slot 6, so bindings[6] is cast to PostItemBottomView and
        // passed second.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (com.welvodor.calvovan.post.base.ui.widget.PostItemBottomView) bindings[6]
                , (com.welvodor.calvovan.post.base.ui.widget.PostItemCicleView) bindings[4]
                , (com.welvodor.calvovan.post.base.ui.widget.PostItemContentTextView) bindings[2]
                , (com.welvodor.calvovan.post.base.ui.widget.PostItemHeadView) bindings[1]
                , (com.welvodor.calvovan.post.base.ui.widget.PostItemRankView) bindings[5]
        );
        // The root must be a LinearLayout; any other root type fails this cast.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, which hasPendingBindings reports until
            // executeBindings resets it to 0.
            mDirtyFlags = 1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
