/*
 * Abstract base data binding that keeps a toolbar and four stub proxies, for error, loading,
 * full-screen loading and success, as final fields. It passes the component, root and local field
 * count on to ViewDataBinding. Subclasses supply the views that fill each slot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.welvodor.calvovan.base.widget.HouseToolbar;

public abstract class ToolbarStubsBinding extends ViewDataBinding {
    @NonNull
    public final HouseToolbar toolbar;

    @NonNull
    public final ViewStubProxy errorStub;

    @NonNull
    public final ViewStubProxy loadingStub;

    @NonNull
    public final ViewStubProxy loadingFullScreenStub;

    @NonNull
    public final ViewStubProxy successStub;

    /**
     * Stubs are taken in error, loading, full-screen loading, success order, and subclasses must
     * pass them in that order.
     */
    public ToolbarStubsBinding(Object bindingComponent, View root, int localFieldCount, HouseToolbar toolbar, ViewStubProxy errorStub, ViewStubProxy loadingStub, ViewStubProxy loadingFullScreenStub, ViewStubProxy successStub) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.errorStub = errorStub;
        this.loadingStub = loadingStub;
        this.loadingFullScreenStub = loadingFullScreenStub;
        this.successStub = successStub;
    }
}
