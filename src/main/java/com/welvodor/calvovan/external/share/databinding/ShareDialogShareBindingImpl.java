/*
 * Concrete binding for share_dialog_share, built from a view tree that is already inflated. The
 * static table gives each view id a slot from 1 to 12, mapBindings walks the root and fills a
 * 13-slot array with slot 0 holding the root, and the private constructor casts each slot into the
 * matching parent field. The layout declares no variables or expressions, so the dirty flag is the
 * only state: invalidateAll sets it and asks for a rebind, and executeBindings just clears it.
 */
package com.welvodor.calvovan.external.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareDialogShareBindingImpl extends ShareDialogShareBinding {

    /**
     * No included layouts need bindings of their own, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the array index the constructor reads back, so both sides must change
        // together; for example tvw_cancel maps to 9, and bindings[9] becomes tvwCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvodor.calvovan.external.share.R.ViewId.iv_share_pic, 1);
        sViewsWithIds.put(com.welvodor.calvovan.external.share.R.ViewId.recyclerView, 2);
        sViewsWithIds.put(com.welvodor.calvovan.external.share.R.ViewId.fl_qr_code_result, 3);
        sViewsWithIds.put(com.welvodor.calvovan.external.share.R.ViewId.v_divider1, 4);
        sViewsWithIds.put(com.welvodor.calvovan.external.share.R.ViewId.iv_app_icon, 5);
        sViewsWithIds.put(com.welvodor.calvovan.external.share.R.ViewId.tvw_qr_code_result, 6);
        sViewsWithIds.put(com.welvodor.calvovan.external.share.R.ViewId.textView2, 7);
        sViewsWithIds.put(com.welvodor.calvovan.external.share.R.ViewId.v_divider2, 8);
        sViewsWithIds.put(com.welvodor.calvovan.external.share.R.ViewId.tvw_cancel, 9);
        sViewsWithIds.put(com.welvodor.calvovan.external.share.R.ViewId.flt_loading, 10);
        sViewsWithIds.put(com.welvodor.calvovan.external.share.R.ViewId.lltLoading, 11);
        sViewsWithIds.put(com.welvodor.calvovan.external.share.R.ViewId.tvwLoading, 12);
    }

    public ShareDialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers the twelve ids in the table plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShareDialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the plain tag on the root, then setRootTag stores this binding on the root so it
        // can later be found from the view.
        this.rltContent.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id without storing anything, since the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x1, and any
     * nonzero value reads as pending bindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
