/*
 * Binds the scan-and-search screen's layout, with its tab group and radio buttons, to typed fields
 * and runs a rebind cycle that has nothing to set. The public constructor has mapBindings walk the
 * root into a 13-slot array, with the root in slot 0 and each id in sViewsWithIds in its slot. The
 * private constructor casts each slot into a field and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings then only set, test and clear mDirtyFlags under the
 * object's lock.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_act_scan_search.xml. It declares no variables, so a rebind only clears the dirty flags.
 */
public class ScanTabBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so only the twelve ids below are mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view ID maps to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvodor.calvovan.R.id.cameraPreviewView, 1);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.ivw_back, 2);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.llt_flash_light, 3);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.ivw_flash_light, 4);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.llt_choice_photo, 5);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.fl_qr_code_result, 6);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.ivw_scan_success, 7);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.ivw_ScanMoveView, 8);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.search_product, 9);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.search_fault, 10);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.v_bottom, 11);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.tab_group, 12);
    }

    /**
     * This is assigned -1 after ViewDataBinding's constructor returns, then replaced with 1 by
     * invalidateAll in the constructor body; hasPendingBindings stays true until executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout root;
    @NonNull
    public final android.widget.FrameLayout previewView;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.LinearLayout flashButton;
    @NonNull
    public final android.widget.ImageView flashIcon;
    @NonNull
    public final android.widget.LinearLayout galleryButton;
    @NonNull
    public final android.widget.FrameLayout hintView;
    @NonNull
    public final android.widget.ImageView pickedImageView;
    @NonNull
    public final android.widget.ImageView scanLine;
    @NonNull
    public final android.widget.RadioButton searchTabText;
    @NonNull
    public final android.widget.RadioButton scanTabText;
    @NonNull
    public final android.view.View statusBarSpace;
    @NonNull
    public final android.widget.RadioGroup tabGroup;

    public ScanTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root in slot 0 plus the twelve ids, the highest being tab_group
        // in slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ScanTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.previewView = (android.widget.FrameLayout) bindings[1];
        this.backButton = (android.widget.ImageView) bindings[2];
        // Slot 3, llt_flash_light, is the flash row and slot 4, ivw_flash_light, its icon; this
        // differs from CameraScanBinding, where ivw_flash_light has slot 3.
        this.flashButton = (android.widget.LinearLayout) bindings[3];
        this.flashIcon = (android.widget.ImageView) bindings[4];
        this.galleryButton = (android.widget.LinearLayout) bindings[5];
        // hintView holds fl_qr_code_result, and pickedImageView holds ivw_scan_success.
        this.hintView = (android.widget.FrameLayout) bindings[6];
        this.pickedImageView = (android.widget.ImageView) bindings[7];
        this.scanLine = (android.widget.ImageView) bindings[8];
        // searchTabText holds the RadioButton with id search_product and scanTabText the one with
        // id search_fault; tabGroup, slot 12, is the RadioGroup.
        this.searchTabText = (android.widget.RadioButton) bindings[9];
        this.scanTabText = (android.widget.RadioButton) bindings[10];
        this.statusBarSpace = (android.view.View) bindings[11];
        this.tabGroup = (android.widget.RadioGroup) bindings[12];
        // The tag only locates the root while mapping.
        this.root.setTag(null);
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
        // No variables exist, so the value is dropped and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
