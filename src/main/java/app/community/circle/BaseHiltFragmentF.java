/*
 * Hilt base layer for a circle post list fragment: it puts a component-backed ContextWrapper
 * around the host context, builds the FragmentComponentManager on first use and injects the
 * fragment once per instance when it attaches. Either onAttach overload wraps the context first
 * and injects second, and the null check and the injected flag make repeat calls harmless.
 * getContext, the inflater and the default ViewModel factory share the same component state, and
 * injection goes through the CircleFollowFragmentInjector entry point.
 */
package app.community.circle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.mvvm.PageViewModel;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base fragment: wraps the context with the component context and injects the fragment on attach.
 */
public abstract class BaseHiltFragmentF<VM extends PageViewModel, T extends ViewDataBinding> extends CirclePostListFragment<VM, T> implements GeneratedComponentManager<Object> {
    /**
     * Built on first need by injectContextIfNeeded and kept for the life of the instance, even
     * across detach.
     */
    public ContextWrapper componentContext;
    /**
     * Only getContext reads this; it is set in the same step that creates componentContext.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile because getComponentManager reads it outside the lock and must not see a half-built
     * object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The first null test skips the lock once the manager exists; the second, inside the lock,
     * stops two threads that both saw null from creating two managers.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void injectContextIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        // The flag is set first, so the second onAttach overload does not inject again. generatedComponent()
        // must implement CircleFollowFragmentInjector, or the cast throws.
        if (!injected) {
            injected = true;
            ((CircleFollowFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null when the framework has no context, unless the flag is set; in that case the
        // cached or newly built wrapper is handed out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectContextIfNeeded();
        return componentContext;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component-backed wrapper, so inflated views see it
        // instead of the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment attached to a new activity fails here, because the stored wrapper
        // still refers to the old activity; on the first attach componentContext is null and the
        // check passes.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        injectContextIfNeeded();
        injectIfNeeded();
    }

    /**
     * Subclasses may override this; getComponentManager calls it under componentLock and at most
     * once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the inherited factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
