/*
 * Prepares a CompletedOnsiteServiceDialog for member injection when the dialog fragment attaches.
 * Attaching first builds one context wrapper bound to this fragment, then passes the instance once
 * to CompletedOnsiteServiceInjector, reached by casting the object returned from
 * generatedComponent(). The FragmentComponentManager behind get() is created lazily on first use
 * and then kept. getContext and onGetLayoutInflater hand out contexts bound to this fragment, and
 * the default view-model factory goes through the same setup. Each attach builds the wrapper
 * before injecting; repeated attaches reuse the wrapper and skip injection.
 */
package engineer.dialog.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.base.widget.dialog.AbsHouseDialogFragment;
import com.welvodor.calvovan.service.order.engineer.ui.dialog.CompletedOnsiteServiceDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

/**
 * Only a CompletedOnsiteServiceDialog can extend this usefully, because injectIfNeeded casts this
 * to that type; get() fulfils ObjectSupplier with the component held by the manager.
 */
public abstract class CompletedOnsiteServiceDialogBase extends AbsHouseDialogFragment implements ObjectSupplier {

    /**
     * Null until the first initContextWrapper call, then kept for the instance's life;
     * onAttach(Activity) checks its activity against each new attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set once under componentLock; volatile so a thread that reads it without the lock sees a
     * fully built manager, not a partly constructed one.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for the one-time creation in getComponentManager.
     */
    public final Object componentLock = new Object();


    /**
     * Computed alongside contextWrapper and never updated, so every later attach keeps the value
     * read from the first base context.
     */
    public boolean disableGetContextFix;

    /**
     * Guards injectIfNeeded so both onAttach overloads, or repeated attaches, inject at most once.
     */
    public boolean injected =false;

    public CompletedOnsiteServiceDialogBase() {
        super();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper first, then injection; if onAttach(Activity) also runs, both steps return early
        // there.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper of the inflater's own context bound to this fragment, so
        // views inflated through it get a context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists; afterwards it fails if the wrapper's
        // activity is not the one now attaching, so one instance cannot move to a second activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,    "onAttach called multiple times with different Context! "
        +          "Hilt Fragments should not be retained.") ;
        // Same two steps as onAttach(Context); whichever overload runs second finds both already
        // done.
        initContextWrapper();;
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // This returns null only while there is no base context and disableGetContextFix is false;
        // otherwise it returns the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached when a base context exists or the fix is disabled; builds the wrapper here if no
        // attach has done so yet.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object get() {
        // Routes through getComponentManager, so the first get() call is what creates the manager.
        return getComponentManager().generatedComponent();
    }


    /**
     * Overridable; getComponentManager calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily creates the component manager with double-checked locking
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
     * The component is cast to CompletedOnsiteServiceInjector and this to
     * CompletedOnsiteServiceDialog, so an instance of any other type fails here with a
     * ClassCastException.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // Set before the injector runs, so if injection throws, a later attach does not try
            // again.
            injected =true;
            ((CompletedOnsiteServiceInjector) generatedComponent()).injectCompletedOnsiteService((CompletedOnsiteServiceDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Only the first call builds anything; the wrapper and the flag below both come from
            // the base context present at that moment.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, so view models requested through
        // the default factory go through this fragment's injection setup.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
