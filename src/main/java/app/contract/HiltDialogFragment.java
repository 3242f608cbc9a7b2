/*
 * Connects a dialog fragment to Hilt. On attach, the host context is wrapped in a component-aware
 * wrapper, and the fragment's members are injected through the PayGhostFragmentEntryPoint view of
 * the generated component. The component manager is built lazily on first use and kept for later
 * calls. getContext, the layout inflater and the default ViewModel factory all route through that
 * wrapper or component, so views and view models made by the fragment can reach its bindings.
 */
package app.contract;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.base.widget.dialog.AbsHouseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDialogFragment extends AbsHouseDialogFragment implements ObjectSupplier {
    /**
     * Assigned only while null, from the first non-null base context. A later attach keeps this
     * wrapper, which is why onAttach(Activity) checks that it belongs to the same activity.
     */
    public ContextWrapper componentContext;

    /**
     * Read from the same base context when the wrapper is made. While true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    /**
     * Volatile so the unlocked first check in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager = null;

    /**
     * Both onAttach overloads call inject(), and this flag stops a second injection.
     */
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Another thread may have created the manager between the first check and taking
                // the lock.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // app.hilt.internal.ObjectSupplier
    public final Object get() {
        return componentManager().generatedComponent();
    }

    // Returns null while detached unless the get-context fix is disabled.
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before the first attach the flag is still false, so this returns null. After attach it
        // returns the wrapper. After detach it returns the kept wrapper only if the flag is set.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // The superclass runs first so the base context is already set when the wrapper is made
        // from it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the injection call, so a re-entrant call returns at once and a
        // failing injection is not retried.
        this.injected = true;
        ((PayGhostFragmentEntryPoint) generatedComponent()).inject((ContractCustomerDialog) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, when there is no wrapper yet, and on a repeat attach to the same
        // activity. It throws IllegalStateException when the kept wrapper belongs to a different
        // activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
