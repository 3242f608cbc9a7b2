/*
 * Base fragment for FenveNiaFragment that owns a lazily built FragmentComponentManager and runs
 * Hilt injection on attach. Attaching wraps the host context once in a component-aware
 * ContextWrapper, which getContext and inflated views then use, and injects through
 * FenveNiaEntryPoint, with the injected flag limiting this to one run. As an ObjectSupplier, get
 * returns the manager's component, and default ViewModel creation goes through Hilt's fragment
 * factory.
 */
package app.order.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.service.order.client.ui.fragment.FenveNiaFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.binding.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

/**
 * FenveNiaFragment的基类
 */
public abstract class HiltFenveNiaBase extends BaseFragment implements ObjectSupplier {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field lets readers skip the lock once it is set, and
     * the second null check inside componentLock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Wraps the host context only on the first call; the fix flag is read at that same moment, so
     * both values stay fixed for this fragment instance.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            @SuppressWarnings("unchecked")
            FenveNiaFragment arg = UnsafeCasts.unsafeCast(this);
            ((FenveNiaEntryPoint) generatedComponent())
                    .injectFenveNiaFragment(arg);
        }
    }

    @Override
    public Context getContext() {
        // Before attach or after detach the host context is null and null is returned, as a plain
        // Fragment would; only when setup read the fix as disabled is the old wrapper returned
        // instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Fragment.onAttach(Context) calls onAttach(Activity) when hosted by an activity, so both
     * overrides run; the null check and injected flag make the second pass a no-op.
     */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if this instance is already wrapped around a different
        // activity, as with a retained fragment that is re-attached after recreation.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentContext();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object get() {
        return getComponentManager().generatedComponent();
    }
}
