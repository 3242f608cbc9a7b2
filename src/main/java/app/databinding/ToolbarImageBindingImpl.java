/*
 * Concrete binding for the toolbar-with-image layout. It declares no variables, so its binding
 * cycle only clears dirty flags. The static map gives each child id a slot in the array that
 * mapBindings fills, the constructor reads the slots into typed views, and invalidateAll then
 * marks the binding dirty and asks for a rebind that executeBindings completes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.product.res.ViewIds;

public class ToolbarImageBindingImpl extends ToolbarImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the three children take slots 1 to 3, and mapBindings is asked
        // for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivw_bg, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.flt_content, 3);
    }

    public ToolbarImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ToolbarImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the map above: 3 is the content frame, 1 the background image and 2 the
        // toolbar; zero observed local fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.welvodor.calvovan.base.widget.HouseToolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
