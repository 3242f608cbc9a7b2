/*
 * Concrete binding for the stub-based search bar layout. It maps the root, five id'd views and a
 * ViewStub into a seven-slot array and passes them to SearchBarStubBaseBinding, wrapping the stub
 * in a ViewStubProxy. The proxy is linked back to this binding. Each executeBindings clears the
 * dirty flag, then runs the inflated stub's binding when one is present.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.res2.ViewIds;

public class SearchBarStubBinding extends SearchBarStubBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids to slots 1 to 6. For example, ivw_scan is slot 5, which the constructor passes as
     * scanIcon. Slot 0 is the tagged root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.ivw_back, 1);
        sViewsWithIds.put(ViewIds.tvw_search, 2);
        sViewsWithIds.put(ViewIds.ivw_search, 3);
        sViewsWithIds.put(ViewIds.ett_input, 4);
        sViewsWithIds.put(ViewIds.ivw_scan, 5);
        sViewsWithIds.put(ViewIds.vsb_content, 6);
    }

    /**
     * Starts at -1 and becomes 1 when the constructor calls invalidateAll. Nonzero means bindings
     * are pending.
     */
    public long mDirtyFlags = -1L;

    public SearchBarStubBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    public SearchBarStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base signature: input 4, back 1, search 3, scan 5, root 0,
        // text 2. The ViewStub from slot 6 is wrapped in a proxy.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , new ViewStubProxy((ViewStub) bindings[6] )
        );
        this.rootLayout.setTag(null);
        // Links the proxy to this binding so the binding created when the stub inflates is tied to
        // it.
        this.contentStub.setContainingBinding(this);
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
    public boolean setVariable(int variableId, @Nullable Object object) {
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
        // getBinding is null until the stub inflates, so nothing runs before inflation.
        if (this.contentStub.getBinding() != null) {
            // Runs the inflated content's pending bindings as part of this binding's pass.
            executeBindingsOn(this.contentStub.getBinding());
        }
    }
}
