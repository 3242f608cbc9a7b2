/*
 * Attaches Hilt injection to the engineer-arrival dialog. Attaching the fragment wraps its
 * context, creates a FragmentComponentManager on first need and injects the EngineerReachedDialog
 * subclass once via EngineerReachedDialogInjector. The wrapped context is exposed through
 * getContext and the cloned layout inflater. The default ViewModel factory is Hilt's fragment
 * factory layered over the superclass one.
 */
package order.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.service.order.client.ui.dialog.EngineerReachedDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.binding.BaseDialogFragment;
import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

public abstract class EngineerReachedDialogBase extends BaseDialogFragment implements ObjectSupplier {

    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    /**
     * Lazily created under componentLock with double-checked locking; the volatile read lets
     * threads skip the lock once the manager exists.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set before calling the injector, so repeated attaches never inject twice and a failed
     * injection is not retried.
     */
    public boolean injected = false;

    @Override
    public final Object get() {
        return getComponentManager().generatedComponent();
    }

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

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // EngineerReachedDialog must be the concrete subclass, otherwise the cast before
            // injection fails.
            injected = true;
            ((EngineerReachedDialogInjector) get()).injectEngineerReachedDialog((EngineerReachedDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null until the fragment has a host context, because disableGetContextFix only
        // changes when initContext runs.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // super.onAttach runs first so the host context exists, then the wrapper is built, then
        // injection runs last.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context lets views inflated for this dialog reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on a first attach or a re-attach to the same Activity; a different Activity means
        // a retained fragment whose cached wrapper is stale, and the check fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        initContext();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
