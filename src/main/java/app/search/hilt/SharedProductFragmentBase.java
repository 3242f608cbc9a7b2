/*
 * Hilt base for SearchSharedProductFragment over BaseCartSearchFragment, generic in item type E
 * and an adapter T for those items. It makes one fragment component on demand, wraps the host
 * context and layout inflater around it, and injects through SharedProductEntryPoint. Both
 * onAttach overloads run ensureContext before inject, and a flag stops any second injection.
 * getContext returns the wrapper, and the view model factory is built from this fragment.
 */
package app.search.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartSearchFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchSharedProductFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * E and T are passed straight to BaseCartSearchFragment; T must be a BaseQuickAdapter over items
 * of type E.
 */
public abstract class SharedProductFragmentBase<E, T extends BaseQuickAdapter<E, ? extends BaseViewHolder>> extends BaseCartSearchFragment<E, T> implements ObjectSupplier {
    /**
     * ensureContext builds this only while it is null, so it stays fixed after the first attach.
     * onAttach(Activity) compares its activity with the new host.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * When true, getContext keeps returning the wrapper after the host context turns null.
     */
    public boolean disableGetContextFix;
    /**
     * Set ahead of the entry point call, so repeated onAttach calls inject once.
     */
    public boolean injected = false;

    @Override // app.hilt.internal.ObjectSupplier
    public final Object get() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The check under the lock keeps two first callers from building two managers.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    // androidx.fragment.app.Fragment
    public Context getContext() {
        // When the fragment is detached and the flag is off, null is returned instead of a stale
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // For an activity host, super.onAttach(Context) runs onAttach(Activity) first, so the
        // wrapping and injection here are already done.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get a context tied to this fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean attachAllowed = true;
        // A wrapper left from an attach to a different activity fails the check below.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachAllowed = false;
        }
        Preconditions.checkState(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SharedProductEntryPoint) get()).injectSharedProduct((SearchSharedProductFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Not final, so subclasses can supply the manager. getComponentManager calls it at most once.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models can be drawn from this fragment's
        // component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
