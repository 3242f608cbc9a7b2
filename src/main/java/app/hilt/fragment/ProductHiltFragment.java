/*
 * Base class that brings Hilt injection to a data-binding fragment used by ProductFragment. On
 * attach it builds a context wrapper from the first base context, then gets the component from a
 * lazily created FragmentComponentManager and injects through ProductFragmentInjector, once per
 * instance. getContext and the layout inflater hand out Hilt-wrapped contexts, and the default
 * ViewModel factory goes through Hilt's fragment factory. Once componentManager and contextWrapper
 * are set and injected is true, they stay that way for the life of the instance.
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

import com.welvodor.calvovan.product.ui.fragment.ProductFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** A base class to inject Hilt into fragments. */
@SuppressWarnings({
    "deprecation",
    "nullness:initialization.fields.uninitialized",
    "nullness:initialization.static.fields.uninitialized"
})
public abstract class ProductHiltFragment<T extends ViewDataBinding> extends DataBindingFragment<T> implements GeneratedComponentManager<Object> {
    // Declared volatile so the double-checked lock in getComponentManager shows other threads a
    // fully built manager. lock guards only that creation.
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    // Set to true before the injector call, so a second onAttach, or re-entry during injection,
    // does not inject again.
    public boolean injected = false;

    // Checks without the lock first, then again inside it. Concurrent first callers therefore
    // create only one manager, and later calls skip synchronization.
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
            // The wrapper is built only from the first base context seen. disableGetContextFix is read at
            // that same moment and decides later null returns from getContext.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // The cast requires the generated component to implement ProductFragmentInjector. UnsafeCasts
    // hands this base instance to the injector typed as ProductFragment.
    public void injectMembers() {
        if (!injected) {
            injected = true;
            ((ProductFragmentInjector) generatedComponent())
                    .injectProductFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag allows building the wrapper anyway.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // disableGetContextFix can only be true after initContextWrapper has run, so on the
        // detached path this call does nothing and the stored wrapper is returned.
        initContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both calls are idempotent, guarded by the null wrapper and the injected flag. When the
        // deprecated onAttach(Activity) repeats them, nothing is rebuilt or injected twice.
        initContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the context from FragmentComponentManager.createContextWrapper instead
        // of the plain inflater context.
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
        // Passes when no wrapper exists yet. Throws if the stored wrapper belongs to an activity
        // other than the one now attaching.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to Hilt's fragment factory, and the result becomes
        // this fragment's default factory for ViewModelProvider.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
