/*
 * Gives ChoosePackPostFragment its Hilt wiring. On attach it wraps the base context once and
 * injects the fragment's members once, using a component that comes from a
 * FragmentComponentManager created lazily under a lock. getContext returns the cached wrapper, and
 * the layout inflater and the default ViewModel factory are also routed through Hilt, so views and
 * view models made for the fragment see the fragment's bindings.
 */
package post.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.post.base.ui.fragment.ChoosePackPostFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.binding.BaseFragment;

public abstract class HiltChoosePackPostFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public final Object componentLock = new Object();

    /**
     * Volatile, so the unlocked null check in getComponentManager sees a fully built manager
     * written by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Double-checked: the lock is taken only while the manager is still null, and the
            // second check inside stops two threads from each creating a manager.
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContext() {
        // Built only on the first call, so later attaches keep the first wrapper; the flag is read
        // from the same base context at that moment.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment only on the first attach.
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((ChoosePackPostEntryPoint) generatedComponent()).injectChoosePackPostFragment((ChoosePackPostFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no base context, the cached wrapper is returned only when disableGetContextFix is set;
        // otherwise null, as for a detached fragment.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt view models can be created, falling back to the
        // superclass factory for any others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Both attach overloads may run during one attach; the injected flag keeps injection to a
        // single call.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component-aware wrapper lets views inflated for this
        // fragment reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // If an earlier attach already built the wrapper, the new activity must be the one found
        // from it. For example, attaching to activity A and later to activity B throws
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContext();
        injectOnce();
    }
}
