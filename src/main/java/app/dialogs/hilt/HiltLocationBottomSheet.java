/*
 * Adds dependency injection to a bottom-sheet dialog fragment whose instance is injected as a
 * LocationDialog. On attach, it wraps the host context once in a fragment-scoped wrapper, then
 * asks the lazily created fragment component to inject the dialog, at most once per instance.
 * getContext and the layout inflater both hand out wrapped contexts. The default ViewModel factory
 * goes through Hilt's fragment factory. The component manager is shared across threads through a
 * volatile field and a lock.
 */
package app.dialogs.hilt;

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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welvodor.calvovan.serve.ui.dialog.LocationDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

public abstract class HiltLocationBottomSheet extends BottomSheetDialogFragment implements
        ObjectSupplier {
    // Generated Component holder class
    public volatile FragmentComponentManager componentManager;

    // Generated Component holder's lock
    public final Object componentLock = new Object();

    /**
     * This is built once from the host context on the first attach and is null until then.
     */
    public ContextWrapper contextWrapper;

    /**
     * It is read from the host context together with contextWrapper. While it is false, a detached
     * fragment reports no context.
     */
    public boolean disableGetContextFix;

    // Generated boolean to ensure inject() called once.
    public boolean injected = false;



    @Nullable
    @Override
    public Context getContext() {
        // When detached, this returns null unless disableGetContextFix is set, in which case the cached
        // wrapper keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }


    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        // The superclass attaches first, so super.getContext() is already set when the wrapper is
        // created.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a context that wraps the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object get() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The check is repeated under the lock so that two threads racing here create
                    // only one manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextWrapper() {
        // The wrapper and disableGetContextFix are fixed by the first attach and are not refreshed on
        // later calls.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Both attach overloads reach this point. The flag is set before injecting, so each
            // instance is injected once, and the cast below succeeds only when this instance is a
            // LocationDialog.
            injected = true;
            ((LocationDialogEntryPoint) generatedComponent()).injectLocationDialog(
                    (LocationDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt fragment factory is built from this fragment and the superclass's default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // This throws IllegalStateException if a wrapper already exists whose activity differs
        // from the one now attaching.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
