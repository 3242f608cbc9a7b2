/*
 * Gives a dialog fragment Hilt field injection. A component manager is built lazily and supplies
 * the generated component. On attach the host context is wrapped once and injection runs once. The
 * layout inflater and the ViewModel factory are both routed through Hilt. The call path is
 * onAttach, then initializeComponentContext, then inject, then generatedComponent, then
 * getComponentManager.
 */
package post.manage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import app.base.binding.BaseDialogFragment;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment extends BaseDialogFragment
        implements
                GeneratedComponentManager<Object> {

    /**
     * Hilt wrapper around the host context, returned by getContext. It stays null until the first
     * attach or getContext call that creates it.
     */
    public ContextWrapper componentContext;

    /**
     * Read from the base context at the moment the wrapper is made. When true, getContext keeps
     * returning the old wrapper even after detach.
     */
    public boolean disableGetContextFix;

    // Lazily initialized in getComponentManager();
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation in getComponentManager. Together with the volatile field, it ensures at most
     * one manager is created even under concurrent calls.
     */
    public final Object componentLock = new Object();
    // Set in inject() so that injection runs only once.
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The unlocked read skips the lock once the manager is set. The second
     * read inside the lock stops two threads that both saw null from each building a manager.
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

    /**
     * Creates the component manager. This method can be overridden by
     * subclasses to return a specialized FragmentComponentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Wraps the base context once; later calls keep the existing wrapper.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Fetches the component, casts it to PostRewardDialogEntryPoint, and passes this fragment cast
     * to PostRewardDialog. The flag is set before the call, so when both onAttach overloads run
     * for one attach, injection still happens once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PostRewardDialogEntryPoint) generatedComponent()).injectPostRewardDialog(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once detached, this returns null, unless disableGetContextFix is set; in that case it
        // returns the wrapper made earlier.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached while a base context exists, or when the fix is disabled. Creating the wrapper
        // here also covers calls made before onAttach.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper, so views inflated by this fragment see a
        // Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Blocks re-attachment to another activity. The first attach passes because
        // componentContext is still null; later attaches must resolve to the same activity as the
        // existing wrapper.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so Hilt-annotated ViewModels are built by Hilt and all others
        // fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
