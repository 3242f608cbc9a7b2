/*
 * Connects a StatementPayDialog to Hilt. On attach, the host context is wrapped in a
 * component-aware wrapper, and members are injected once through the StatementPayDialogEntryPoint
 * view of the generated component. The component manager is created lazily and shared by later
 * calls to get(). The overridden getContext, layout inflater and ViewModel factory reuse that
 * wrapper or component, so inflated views and view models can resolve its bindings.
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

import com.welvodor.calvovan.service.base.ui.dialog.pay.StatementPayDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.binding.BaseDialogFragment;
import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

public abstract class HiltStatementPayDialogBase extends BaseDialogFragment implements ObjectSupplier {
    public final Object componentManagerLock = new Object();

    /**
     * Volatile so the unlocked read in componentManager() never sees a half-built manager from
     * another thread.
     */
    public volatile FragmentComponentManager componentManager = null;

    /**
     * Both onAttach overloads call inject(); this flag makes the second call a no-op.
     */
    public boolean injected = false;

    /**
     * Only assigned while null, so the context from the first attach is kept for the fragment's
     * lifetime.
     */
    public ContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the wrapper even after detach.
     */
    public boolean disableGetContextFix;

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock because another thread may have set the field after the
                // first check.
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

    /**
     * Called at most once per instance, from componentManager().
     */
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
        // Before any attach the flag is still false, so this returns null. Once attached it
        // returns the wrapper. After detach it returns the kept wrapper only when the flag is set.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // The base context must exist before the wrapper is built from it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the component-aware wrapper as their
        // context.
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
        // Set before injecting, so re-entry returns early and a failed injection stays marked as
        // done.
        this.injected = true;
        ((StatementPayDialogEntryPoint) generatedComponent()).inject((StatementPayDialog) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException only if a wrapper already exists for a different
        // activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
