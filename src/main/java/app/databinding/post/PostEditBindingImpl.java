/*
 * Concrete data binding for the PostEditBindingBase views, with no variables or expressions to
 * apply. Its static table maps seven view IDs to slots 1 to 7, and mapBindings fills an eight-slot
 * array from the root, with slot 0 holding the root LinearLayout. The constructor then casts each
 * slot into the base fields. invalidateAll sets the dirty flags, executeBindings clears them, and
 * hasPendingBindings reports whether they are non-zero.
 */
package app.databinding.post;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res3.ViewIds;

public class PostEditBindingImpl extends PostEditBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are indexes into the bindings array; index 0 is not listed
        // here because it belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.llContent, 2);
        sViewsWithIds.put(ViewIds.rvContent, 3);
        sViewsWithIds.put(ViewIds.llEditTitle, 4);
        sViewsWithIds.put(ViewIds.etContent, 5);
        sViewsWithIds.put(ViewIds.btnCommit, 6);
        sViewsWithIds.put(ViewIds.statusView, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PostEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 plus the seven indexes in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PostEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.welvodor.calvovan.base.widget.status.StatusView) bindings[7]
            , (com.welvodor.calvovan.base.widget.HouseToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view's tag is cleared here and then replaced by setRootTag, so the view can
        // lead back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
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
            // There is nothing to bind, so running the bindings only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
