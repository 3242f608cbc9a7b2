/*
 * Adds Hilt injection to a plain fragment built on BaseFragment. On attach it wraps the host
 * context once and injects the fragment through NewerTaskGhostFragmentInjector, only on the first
 * attach. The component is owned by a FragmentComponentManager created lazily under componentLock
 * and returned from get(). The context, inflater and default view model factory given out are
 * bound to this component.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.binding.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

/**
 * a class adapted for Hilt.
 */

public abstract class NewerTaskGhostFragmentBase extends BaseFragment implements ObjectSupplier {
    /**
     * Volatile and assigned once under the lock, so a reader that takes the unlocked path in
     * getComponentManager sees a finished manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Set ahead of the injection call, so any later attach finds it true and skips injection.
     */
    public boolean injected = false;


    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        Preconditions
                .checkState(
                        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Both attach overloads run these steps, and each step does nothing when repeated.
        injectIfNeeded();
    }

    /**
     * Returns default {@link ViewModelProvider.Factory} according to the Hilt rules.
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapped factory builds Hilt view models from the component and hands other classes
        // to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object get() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Gets the component manager which manages the components/entrypoints.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again while holding the lock, so only one manager is ever stored.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the ComponentManager. This method can be overridden to return a different
     * ComponentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Override to inject Fragments directly since its on-demand.
     */
    public void injectIfNeeded() {
        // The component is cast to the entry point, and this base is passed on as the concrete
        // fragment type.
        if (!injected) {
            injected = true;
            ((NewerTaskGhostFragmentInjector) generatedComponent()).injectGhostFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is false, so null is
        // returned. After detach with the fix disabled, the stored wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment, so they can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
