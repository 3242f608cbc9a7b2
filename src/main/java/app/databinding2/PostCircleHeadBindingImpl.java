/*
 * Builds the circle header binding from an inflated view tree. mapBindings collects views into an
 * eleven-slot array using the id-to-slot table below, and the array constructor casts each slot to
 * the field type the parent expects. There are no variables or observable fields, so the rebind
 * cycle tracks only one pending bit in mDirtyFlags. The constructor sets that bit through
 * invalidateAll, and executeBindings clears it without writing to any view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.ids.IdRes2;

public class PostCircleHeadBindingImpl extends PostCircleHeadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes2.topBar, 1);
        sViewsWithIds.put(IdRes2.ivw_back, 2);
        sViewsWithIds.put(IdRes2.llt_circle_content, 3);
        sViewsWithIds.put(IdRes2.llt_circle, 4);
        sViewsWithIds.put(IdRes2.ivw_circle, 5);
        sViewsWithIds.put(IdRes2.tvw_circle, 6);
        sViewsWithIds.put(IdRes2.rlt_head, 7);
        sViewsWithIds.put(IdRes2.headView, 8);
        sViewsWithIds.put(IdRes2.tvw_name, 9);
        sViewsWithIds.put(IdRes2.ivw_more, 10);
    }

    public PostCircleHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must cover every slot the array constructor reads, bindings[0] through
        // bindings[10]; a smaller count would put ivwMore out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PostCircleHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvodor.calvovan.post.base.ui.widget.PostHeadView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag the root carried during mapping, then setRootTag stores this binding on
        // root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending bit so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of mDirtyFlags from different threads consistent with
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing, because this binding declares no
        // variables.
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
            // Clearing the bit is all a rebind does here; hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
