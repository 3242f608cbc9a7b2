/*
 * Adds Hilt injection to a view-model fragment built on RefreshRecyclerFragment. On attach it
 * wraps the host context in a component context. It then asks the component returned by
 * generatedComponent() to inject the fragment, cast to DetailDataFragment2. The component manager
 * is created lazily, at most once, under componentLock. getContext, the layout inflater and the
 * default view-model factory are each passed through Hilt helpers, so lookups from this fragment
 * see its component.
 */
package app.detail.fragment;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;
import app.base.mvvm.PageViewModel;
import app.base.mvvm.RefreshRecyclerFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt base that injects {@link DetailDataFragment2} on attach. */
public abstract class HiltBaseVmFragment<VM extends PageViewModel, T extends ViewDataBinding>
        extends RefreshRecyclerFragment<VM, T>
        implements ObjectSupplier {

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * Volatile so that a thread reading it outside the lock in getComponentManager sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, so this flag limits injection to one run per
     * instance.
     */
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Lazily creates the component manager with double-checked locking. */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, because another thread may have created the
                // manager between the first check and taking the lock.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((CameraAlbumDialogEntryPointInjector) generatedComponent()).injectCameraAlbumDialogEntryPoint((DetailDataFragment2) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach the host context is null. Unless the Hilt flag disables this fix, null is
        // returned instead of a wrapper kept from an earlier host.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component context wrapper, so views inflated for this
        // fragment get that wrapper as their context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper built on an earlier attach belongs to a different activity, meaning
        // the fragment was attached to a new host.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final Object get() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
