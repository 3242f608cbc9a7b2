/*
 * Adds dependency injection to a bottom-sheet dialog fragment whose instance is injected as a
 * ServeLocDialog. When attached, it wraps the host context a single time and lets the lazily built
 * fragment component inject the dialog once. getContext and the inflater expose contexts wrapped
 * around this fragment. The default ViewModel factory passes through Hilt's fragment factory. One
 * component manager per instance is created under a lock behind a volatile field.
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
import com.welvodor.calvovan.serve.ui.dialog.ServeLocDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

public abstract class HiltServeLocBottomSheet extends BottomSheetDialogFragment implements
        ObjectSupplier {
    // Generated Component holder class
    public volatile FragmentComponentManager componentManager;

    // Generated Component holder's lock
    public final Object componentLock = new Object();

    /**
     * This is null before the first attach and fixed to one wrapper afterwards.
     */
    public ContextWrapper contextWrapper;

    /**
     * It is taken from the host context when the wrapper is built. If it is false, a detached
     * fragment yields a null context.
     */
    public boolean disableGetContextFix;

    // Generated boolean to ensure inject() called once.
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        // Calling the superclass first makes the host context available to initContextWrapper.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Nullable
    @Override
    public Context getContext() {
        // With no host context, the result is null unless disableGetContextFix is set, in which case
        // the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context that wraps this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If a wrapper exists for another activity, this raises IllegalStateException instead of
        // reusing it.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Both attach paths call this method. Setting the flag first limits injection to one
            // call, and the cast requires that this instance is a ServeLocDialog.
            injected = true;
            ((ServeLocDialogEntryPoint) generatedComponent()).
                    injectServeLocDialog((ServeLocDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This wraps the superclass's default factory in Hilt's fragment factory for this
        // fragment.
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
                // Re-checking under the lock ensures that racing threads end up with a single
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and records disableGetContextFix; neither changes
        // afterwards.
        if (contextWrapper == null) {
            // This depends on super.onAttach having set the host context, which both attach
            // overloads ensure before calling it.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
