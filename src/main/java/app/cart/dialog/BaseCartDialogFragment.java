/*
 * Lets a dialog fragment take part in Hilt injection. It lazily builds one component manager and
 * wraps its context so lookups resolve through that component. Members are injected once, on the
 * first attach, and view-model creation and layout inflation are routed through the same
 * component. Either onAttach overload must run before code that needs injected members, because it
 * creates the context wrapper and calls injectOnce.
 */
package app.cart.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.base.widget.dialog.modelparts.BaseShopCartDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.binding.BaseDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseCartDialogFragment extends BaseDialogFragment implements GeneratedComponentManager {
    // Must be `volatile` for the double-checked locking in getComponentManager to work properly
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager; the field is final, so every caller locks
     * on the same object.
     */
    public final Object componentLock = new Object();
    /**
     * Built once from the host context and then returned by every later getContext call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is built; until then it stays false.
     */
    public boolean disableGetContextFix;


    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
        // The unlocked check lets later calls skip the lock, and the second check inside the lock
        // ensures only one thread creates the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        // The body runs only while no wrapper exists, so both onAttach overloads can call this
        // without replacing an existing wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        // Members are injected only on the first attach
        if (!injected) {
            injected = true;
            ((CartDialogEntryPoint) generatedComponent()).injectCartDialog((BaseShopCartDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached, super.getContext() is null and null is returned, unless the fix is
        // disabled, in which case the wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around the inflater's, so views created from this
        // dialog's layouts can reach the same component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach is allowed only to the activity the existing wrapper was built on; any
        // other activity makes checkState throw an IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models from this fragment's component,
        // with the superclass factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Set before the injection call, so injectOnce does nothing on any later attach.
     */
    public boolean injected = false;
}
