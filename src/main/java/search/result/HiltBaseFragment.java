/*
 * Gives a view-model binding fragment Hilt injection and a component-aware context. When either
 * onAttach overload runs, initContext builds the wrapped context and reads the get-context flag
 * once, then inject asks the component, reached through getComponentManager and
 * generatedComponent, to fill in this fragment as a SearchResultFragment. getContext returns that
 * same wrapped context, the layout inflater is cloned into a component-aware wrapper, and view
 * models are built through Hilt's fragment factory. The component manager is created at most once,
 * under componentLock, and shared by all these calls.
 */
package search.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.binding.ViewModelBindingFragment;
import app.topic.model.AppViewModel;
import com.welvodor.calvovan.common.ui.fragment.SearchResultFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment<VM extends AppViewModel, T extends ViewDataBinding>
        extends ViewModelBindingFragment<VM, T>
        implements GeneratedComponentManager<Object> {
    /**
     * Null until initContext first runs; after that it is never replaced, even if the host context
     * changes.
     */
    public ContextWrapper componentContext;
    /**
     * Read once, together with componentContext; while false, getContext returns null whenever the
     * fragment has no host context.
     */
    public boolean disableGetContextFix;

    /**
     * volatile so a thread that finds it non-null without taking the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void inject(){
        if (!injected) {
            injected = true;
            ((SearchFaultFragmentInjector)generatedComponent()).injectFaultFragment(((SearchResultFragment)UnsafeCasts.unsafeCast(this)));
        }
    }

    public FragmentComponentManager createComponentManager() { return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Example: before the first attach, super.getContext() is null and the flag still holds
        // its default false, so this returns null rather than wrapping a missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return componentContext;
    }

    // Returns the cached component manager or creates it.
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

    // Lazily initializes context and disableGetContextFix.
    public final void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes on the first attach, when no wrapper exists yet; a later attach to a different
        // activity throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
