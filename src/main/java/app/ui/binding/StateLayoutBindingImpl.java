/*
 * Concrete data binding for a root LinearLayout holding a toolbar and four view stubs: error,
 * loading, full-screen loading and success. The constructor gathers the tagged views into an array
 * through viewIdMap and hands the toolbar and wrapped stubs to ToolbarStubsBinding. It then marks
 * the binding dirty. executeBindings clears that mark and re-runs the bindings of only those stubs
 * already inflated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.res4.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;

public class StateLayoutBindingImpl extends ToolbarStubsBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    /**
     * Gives each view id its slot in the array that mapBindings fills. Slot 0 is read as the root,
     * so five ids go with an array size of 6.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.toolbar, 1);
        viewIdMap.put(ViewIds.vsbLoading, 2);
        viewIdMap.put(ViewIds.vsbLoadingFullScreen, 3);
        viewIdMap.put(ViewIds.vsbSucces, 4);
        viewIdMap.put(ViewIds.vsbError, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor. Any non-zero value counts
     * as pending. Every read and write of it happens under the instance lock.
     */
    public long dirtyFlags = -1;

    public StateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root,  6, includedLayouts, viewIdMap));
    }

    public StateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order. bindings[5] is the
        // error stub, while slots 2, 3 and 4 are the loading, full-screen loading and success
        // stubs.
        super(bindingComponent, root,  0
                , (HouseToolbar) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[5])
                , new ViewStubProxy((ViewStub) bindings[2])
                , new ViewStubProxy((ViewStub) bindings[3])
                , new ViewStubProxy((ViewStub) bindings[4])
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        errorStub.setContainingBinding(this);
        loadingStub.setContainingBinding(this);
        loadingFullScreenStub.setContainingBinding(this);
        successStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // A stub that has not been inflated has no binding yet and is skipped.
        if (this.errorStub.getBinding() != null) {
            executeBindingsOn(this.errorStub.getBinding());
        }
        if (this.loadingStub.getBinding() != null) {
            executeBindingsOn(this.loadingStub.getBinding());
        }
        if (this.loadingFullScreenStub.getBinding() != null) {
            executeBindingsOn(this.loadingFullScreenStub.getBinding());
        }
        if (this.successStub.getBinding() != null) {
            executeBindingsOn(this.successStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
