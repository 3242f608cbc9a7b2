/*
 * Binds the scan screen's layout to typed fields and runs a rebind cycle that has nothing to set.
 * The public constructor has ViewDataBinding.mapBindings walk the root and fill an 11-slot array,
 * with the root in slot 0 and each id in sViewsWithIds in its own slot. The private constructor
 * casts every slot into its field and marks the binding dirty. From then on invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under the object's
 * lock.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_act_scan.xml. It declares no variables, so a rebind only clears the dirty flags.
 */
public class CameraScanBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings looks only for the ids below.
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
        sViewsWithIds.put(com.welvodor.calvovan.R.id.ivw_flash_light, 3);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.ivw_scan_success, 4);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.llt_choice_photo, 5);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.llt_flash_light, 6);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.fl_qr_code_result, 7);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.ivw_ScanMoveView, 8);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.tvw_tips, 9);
        sViewsWithIds.put(com.welvodor.calvovan.R.id.v_bottom, 10);
    }

    /**
     * The -1 starting value is assigned after ViewDataBinding's constructor returns, then replaced
     * with 1 by invalidateAll in the constructor body, so a new binding reports pending bindings
     * until executeBindings has run once.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout root;
    @NonNull
    public final android.widget.FrameLayout cameraPreviewView;
    @NonNull
    public final android.widget.ImageView ivwBack;
    @NonNull
    public final android.widget.ImageView ivwFlashLight;
    @NonNull
    public final android.widget.ImageView ivwPreviewPhoto;
    @NonNull
    public final android.widget.LinearLayout lltChoicePhoto;
    @NonNull
    public final android.widget.LinearLayout lltFlashLight;
    @NonNull
    public final android.widget.FrameLayout resultLayout;
    @NonNull
    public final android.widget.ImageView scanLine;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final android.view.View vBottom;

    public CameraScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must have room for slot 10, the highest in sViewsWithIds, so the count is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CameraScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.cameraPreviewView = (android.widget.FrameLayout) bindings[1];
        this.ivwBack = (android.widget.ImageView) bindings[2];
        this.ivwFlashLight = (android.widget.ImageView) bindings[3];
        // Slot 4 is the view with id ivw_scan_success, stored here as ivwPreviewPhoto; slot 7,
        // fl_qr_code_result, becomes resultLayout, and slot 8, ivw_ScanMoveView, becomes scanLine.
        this.ivwPreviewPhoto = (android.widget.ImageView) bindings[4];
        this.lltChoicePhoto = (android.widget.LinearLayout) bindings[5];
        this.lltFlashLight = (android.widget.LinearLayout) bindings[6];
        this.resultLayout = (android.widget.FrameLayout) bindings[7];
        this.scanLine = (android.widget.ImageView) bindings[8];
        this.tvTips = (android.widget.TextView) bindings[9];
        this.vBottom = (android.view.View) bindings[10];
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
        // The layout declares no variables, so the value is dropped, and true is returned for any
        // id.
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
