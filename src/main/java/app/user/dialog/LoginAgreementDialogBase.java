/*
 * Provides injection support for a dialog fragment. A FragmentComponentManager is created on first
 * use and get() returns its component; a context wrapper built once in ensureContext() is what
 * getContext() returns, and onGetLayoutInflater() clones the inflater around a wrapper as well.
 * Attaching builds the context wrapper before injectIfNeeded() passes this dialog, as a
 * LoginAgreementDialog, to LoginAgreementDialogEntryPoint; repeat attaches skip both.
 */
package app.user.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.user.dialog.LoginAgreementDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.binding.BaseDialogFragment;
import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

public abstract class LoginAgreementDialogBase extends BaseDialogFragment implements ObjectSupplier {
    /**
     * Null until componentManager() first runs; after that it holds the one manager for this
     * instance.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            // Threads that find it null queue on the lock, and the inner null check lets only the
            // first create the manager.
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Creates the {@link FragmentComponentManager}. This method can be overridden for custom implementations.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the factory DefaultViewModelFactories builds from this fragment and the default
        // one, used when a view model is requested without its own factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach the host context is null, so with the flag false this returns null
        // even though componentContext still holds the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper bound to another activity means this instance is being reused across
        // activities, which this check rejects with the message given.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final Object get() {
        return componentManager().generatedComponent();
    }

    /**
     * Injects the dialog's members once, through its generated entry point.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // Flagged first, so when onAttach(Context) runs onAttach(Activity) inside its super
            // call, the entry point is reached once, not twice.
            injected = true;
            ((LoginAgreementDialogEntryPoint) get()).injectLoginAgreementDialog((LoginAgreementDialog) UnsafeCasts.unsafeCast(this));
        }
    }

}
