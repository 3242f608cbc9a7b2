/*
 * Abstract cart-fragment base that binds ChoosePartsProductFragment to a fragment-scoped
 * component. On attach it wraps the host context and injects the concrete fragment once through
 * ChoosePartsProductEntryPoint. A single lazily built component manager serves generatedComponent,
 * inject and the view-model factory. getContext and onGetLayoutInflater hand out wrappers bound to
 * this fragment, so code that asks for a context or inflates views sees this fragment's component.
 */
package choose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChoosePartsProductFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltChoosePartsProductFragment<T extends BaseQuickAdapter<?, ? extends BaseViewHolder>> extends BaseCartFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Wrapper around the host context, built once by initContext and then returned by every later
     * getContext call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stays false until initContext reads it from the host context.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock used only while building componentManager, so racing callers still end with one
     * manager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the injection call runs, so neither a repeated onAttach nor a throwing injection
     * starts a second injection.
     */
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public final void initContext() {
        // Only the first call builds the wrapper; later calls keep it even if the host context
        // changes, which onAttach(Activity) checks.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs the member injection only once.
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ChoosePartsProductEntryPoint) generatedComponent()).inject((ChoosePartsProductFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: before any attach the host context is null and the flag is still false, so this
        // returns null; once attached with the fix disabled, the cached wrapper comes back even
        // after the host context turns null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Super runs first so the host context exists before initContext reads it; when the host
        // is an activity, androidx forwards into onAttach(Activity) from here, which makes the two
        // calls below no-ops.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper bound to this fragment instead of the bare activity
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for another activity, for example a retained
        // fragment reattached elsewhere, because the cached wrapper would still point at the old
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        // Overridable hook that getComponentManager calls at most once per instance.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The object returned must implement ChoosePartsProductEntryPoint, or the cast in inject
        // fails.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models requested from this fragment are resolved
        // through the component, with the original factory passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
