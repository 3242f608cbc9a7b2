/*
 * Adds dependency injection to a dialog fragment built on BaseDialogFragment whose instance is
 * injected as an OrderMessageDialog. The first attach wraps the host context, and the lazily
 * created fragment component then injects the dialog once. Both getContext and the layout inflater
 * return contexts tied to this fragment. ViewModels come through Hilt's fragment factory. The
 * component manager is created once under a lock and published through a volatile field.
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

import com.welvodor.calvovan.serve.ui.dialog.OrderMessageDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.binding.BaseDialogFragment;
import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

public abstract class HiltOrderMessageBottomSheet extends BaseDialogFragment implements ObjectSupplier {
    // Generated Component holder class
    public volatile FragmentComponentManager componentManager;

    // Generated Component holder's lock
    public final Object componentLock = new Object();

    /**
     * This stays null until the first attach, after which the same wrapper is kept.
     */
    public ContextWrapper contextWrapper;

    /**
     * It is captured with the wrapper. When it is false, getContext returns null once the host
     * context is gone.
     */
    public boolean disableGetContextFix;

    // Generated boolean to ensure inject() called once.
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        // super.onAttach runs first so the host context exists when initContextWrapper reads it.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Nullable
    @Override
    public Context getContext() {
        // With no host context, this yields null unless disableGetContextFix is set, in which case the
        // cached wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives inflated views a context wrapping this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Reattaching to a different activity than the existing wrapper's fails here with
        // IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is raised before injecting, and both attach overloads call this method, so
            // injection happens once. The cast holds only if this instance is an
            // OrderMessageDialog.
            injected = true;
            ((OrderMessageDialogEntryPoint) generatedComponent()).injectOrderMessageDialog(
                    (OrderMessageDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory is composed from this fragment and the superclass's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object get() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check under the lock keeps concurrent callers from building two
                // managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper and reads disableGetContextFix; later calls keep both
        // unchanged.
        if (contextWrapper == null) {
            // The wrapper is built around the host context, so it needs super.onAttach to have run
            // first.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
