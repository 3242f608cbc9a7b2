/*
 * Gives a plain BaseFragment the same Hilt wiring. On attach the host context is wrapped once. The
 * fragment, cast to DetailDataFragment, is then injected through the DetailDataFragmentEntryPoint
 * view of the generated component. A lazily created component manager backs get(), and getContext,
 * inflation and view-model creation all go through Hilt's wrappers.
 */
package app.detail.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.base.binding.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

import com.welvodor.calvovan.detail.ui.fragment.DetailDataFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt base that injects {@link DetailDataFragment} on attach. */
public abstract class HiltDetailFragment extends BaseFragment
        implements ObjectSupplier {

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * Volatile so that the unlocked null check in getComponentManager cannot see a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * The guard matters because injectFragment is reached from both onAttach(Context) and
     * onAttach(Activity).
     */
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Lazily creates the component manager with double-checked locking. */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock keeps two racing threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void initContext() {
        if (componentContext == null) {
            // The wrapper is built from the first host context only. Later calls keep it, which is
            // what the activity check in onAttach(Activity) compares against.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((DetailDataFragmentEntryPoint) generatedComponent()).injectDetailDataFragment((DetailDataFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host attached, returning null mirrors the base Fragment unless the flag turns
        // this behaviour off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a wrapper around the base inflater, so inflated views resolve the
        // fragment's component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A stale wrapper pointing at another activity makes this check fail instead of injecting
        // against the wrong host.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final Object get() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models come from Hilt's fragment factory, which gets the superclass factory as its
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
