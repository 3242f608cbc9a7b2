/*
 * Maps six views of a header layout into the FenveNiaMotionHeaderBinding superclass through data
 * binding and keeps a dirty flag under a lock. It has no variables or observed fields, so
 * executeBindings only clears that flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res5.ViewIds;

import com.welvodor.calvovan.base.widget.CollapsibleToolbar;

public class SrvocDescriptionBinding extends FenveNiaMotionHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 of the bindings array come from the IDs listed here; slot 0 is the root,
        // giving six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.srvoc_iv_back, 1);
        sViewsWithIds.put(ViewIds.srvoc_tv_recorder, 2);
        sViewsWithIds.put(ViewIds.srvoc_tv_description, 3);
        sViewsWithIds.put(ViewIds.srvoc_tv_title, 4);
        sViewsWithIds.put(ViewIds.srvoc_tv_desc, 5);
    }
    public long mDirtyFlags = -1L;

    public SrvocDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array using sViewsWithIds; there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SrvocDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so slots are passed as 0, 1,
        // 5, 3, 2, 4 rather than in sequence. The 0 before them is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (CollapsibleToolbar) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.collapsibleToolbar.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flag with 1 and schedules a rebind.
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
            // Any nonzero flag, including the initial -1, counts as pending; executeBindings is
            // what resets it to 0.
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
}
