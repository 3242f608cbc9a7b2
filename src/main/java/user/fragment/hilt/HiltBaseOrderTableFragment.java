/*
 * Adds Hilt field injection to a BaseOrderTableFragment subclass. A fragment component is built
 * lazily behind a lock, the host context is wrapped on the first attach, and the instance is then
 * injected as an OrderSharedTableFragment through OrderSharedTableFragmentEntryPoint. The wrapper
 * and the injected flag persist across detach, and context, inflater and view-model lookups are
 * routed through Hilt.
 */
package user.fragment.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

import com.welvodor.calvovan.user.ui.fragment.BaseOrderTableFragment;
import com.welvodor.calvovan.user.ui.fragment.OrderSharedTableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseOrderTableFragment extends BaseOrderTableFragment implements ObjectSupplier {

    /**
     * Set by ensureContextWrapper on the first attach or getContext call and never reset
     * afterwards.
     */
    public ContextWrapper contextWrapper;

    /**
     * Copied from the Hilt flag when the wrapper is built; until then it is false, so getContext
     * returns null for an unattached fragment.
     */
    public boolean disableGetContextFix;

    /**
     * volatile pairs with the lock below so that the first, unlocked null check sees a complete
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * The second null check inside the lock stops a thread that lost the race from building
     * another manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        if (!injected) {
            // Marking the flag before injecting means both onAttach overloads, which each call
            // this, inject only once.
            injected = true;
            ((OrderSharedTableFragmentEntryPoint) get()).injectOrderSharedTableFragment((OrderSharedTableFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment has no context unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Example: attached once, then detached with the flag true, super.getContext() is null but
        // the kept wrapper is still returned.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater's context is built per call, separate from the cached
        // contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment re-attached to a new activity fails here with IllegalStateException.
        // The first attach, with the wrapper still null, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    /**
     * Overridable hook, called only from componentManager() and only once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object get() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt can supply this fragment's view models, and
        // falls back to that factory otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
