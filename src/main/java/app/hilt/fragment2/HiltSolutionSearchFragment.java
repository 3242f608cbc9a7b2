/*
 * Abstract SolutionSearchFragment base that binds the fragment to a Hilt fragment component. The
 * component manager is built lazily, the context wrapper is created on attach, and injection runs
 * once from the onAttach path. getContext, the layout inflater and the default ViewModel factory
 * all route through Hilt's wrapper or factory, so lookups resolve against this fragment's
 * component.
 */
package app.hilt.fragment2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.solution.ui.fragment.SolutionSearchFragment;
import com.welvodor.calvovan.solution.ui.fragment.SolutionSubscribeTabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSolutionSearchFragment extends SolutionSearchFragment implements GeneratedComponentManager {
    /**
     * Hilt-aware wrapper around the host context, created once and then returned by getContext.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the platform flag when the wrapper is created; stays false before that.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting so a repeated onAttach does not inject again.
     */
    public boolean injected = false;


    /**
     * Double-checked locking: the first caller under componentLock builds the manager, and later
     * callers get the same instance without locking.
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
     * Runs only while contextWrapper is null, so the wrapper and the flag are fixed by the first
     * attach and never refreshed.
     */
    public final void createContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Casts the generated component to the entry-point interface and hands this fragment to it;
     * the flag makes repeat calls no-ops.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((SolutionSubscribeTabFragmentComponent) generatedComponent()).injectSolutionSubscribeTabFragment((SolutionSubscribeTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Creates the component manager for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and the flag is still false, so null is
        // returned; after detach, null again if the fix is enabled, else the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }


    /**
     * Delegates to the component manager.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The framework's onAttach(Context) calls the deprecated onAttach(Activity) when hosted by
        // an activity, so both paths run; the null check and the injected flag make the repeat
        // harmless.
        super.onAttach(context);
        createContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt-aware context so views inflated by this fragment can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @MainThread
    @CallSuper
    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists for a different activity, meaning the fragment was
        // attached to a new host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        createContextWrapper();
        injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to Hilt's fragment factory helper, which wraps it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
