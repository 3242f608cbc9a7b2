/*
 * Base class that adds Hilt injection to a data-binding fragment for ProductTabFragment. Attaching
 * creates a context wrapper from the first base context and then injects once through
 * ProductTabFragmentInjector, using a component obtained from a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater return Hilt-wrapped contexts, and
 * ViewModel creation defaults to Hilt's fragment factory. The manager, wrapper and injected flag
 * are instance state that is set at most once and never reset.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.binding.DataBindingFragment;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.welvodor.calvovan.product.ui.fragment.ProductTabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** A base class to inject Hilt into fragments. */
@SuppressWarnings({
        "deprecation",
        "nullness:initialization.fields.uninitialized",
        "nullness:initialization.static.fields.uninitialized"
})
public abstract class ProductTabHiltFragment<T extends ViewDataBinding> extends DataBindingFragment<T> implements GeneratedComponentManager<Object> {
    // Declared volatile so the double-checked creation in getComponentManager is seen fully built
    // by other threads. lock is used only for that creation.
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    // Flipped before the injector is called, so repeated attach calls or re-entry during injection
    // never inject twice.
    public boolean injected = false;

    // The first, unlocked null check keeps later calls cheap. The second check, under lock, stops
    // two racing first callers from each creating a manager.
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager; subclasses may override it.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // The first base context fixes the wrapper for the fragment's lifetime. disableGetContextFix
            // is captured at the same time and controls whether getContext may return null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Relies on the generated component implementing ProductTabFragmentInjector. UnsafeCasts
    // passes this base instance along as ProductTabFragment.
    public void injectMembers() {
        if (!injected) {
            injected = true;
            ((app.hilt.fragment.ProductTabFragmentInjector) generatedComponent())
                    .injectProductTabFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag allows building the wrapper anyway.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // The flag becomes true only inside initContextWrapper, so when this is reached while
        // detached, the wrapper already exists and is returned unchanged.
        initContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection. Both steps are no-ops on repeat, so the
        // deprecated onAttach(Activity) calling them again changes nothing.
        initContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses the context from FragmentComponentManager.createContextWrapper, not the inflater's original
        // one.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Note - this is a @MainThread method
    @SuppressWarnings("deprecation") // Deprecating Fragment.onAttach(Activity)
    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Succeeds if no wrapper exists yet, and throws if the existing wrapper resolves to an
        // activity different from the one passed in.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives the superclass default factory to Hilt's fragment factory, and the result is what
        // ViewModelProvider uses by default for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
