/*
 * Adds Hilt member injection to a favorite dialog fragment that is cast to AddFavoriteDialog when
 * injected. Either onAttach overload first caches a context wrapper around the host context, then
 * injects the dialog once through the component of a lazily built component manager. getContext
 * and onGetLayoutInflater hand out wrapped contexts, and ViewModels come from Hilt's fragment
 * factory. Only the manager is built under componentLock; the other fields are set during attach
 * without it.
 */
package dialog.favorite.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.base.widget.dialog.favorite.AddFavoriteDialog;
import com.welvodor.calvovan.base.widget.dialog.favorite.BaseFavoriteDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AddFavoriteDialogHiltBase extends BaseFavoriteDialog implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Becomes true before the injection call, so repeated attaches inject at most once and a
     * failed injection is not retried.
     */
    public boolean injected = false;

    public AddFavoriteDialogHiltBase(String title) {
        super(title);
    }

    // Lazily created with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    /**
     * Built once and reused afterwards. disableGetContextFix is read at that same moment and never
     * refreshed.
     */
    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Wraps whatever super.getContext() returns on the first call; later attaches keep
            // this wrapper, so onAttach(Activity) checks that the activity is unchanged.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((AddFavoriteDialogEntryPoint) this.generatedComponent()).injectAddFavoriteDialog((AddFavoriteDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Example: before the first attach, super.getContext() is null and disableGetContextFix still
     * holds its default false, so null comes back and no wrapper is built around null.
     */
    @Override
    public Context getContext() {
        // After detach, this returns null instead of the cached wrapper unless disableGetContextFix was
        // set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.componentContext;
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach, because ensureContextWrapper reads super.getContext(), which
        // the superclass sets; injection then runs with the wrapper already cached.
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Read before ensureContextWrapper can set it: null on a first attach passes, while on a
        // later attach the wrapper's activity must be this same instance or checkState throws
        // IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
