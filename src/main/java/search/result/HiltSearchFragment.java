/*
 * Gives a search result fragment, built on SearchResultBaseFragment, Hilt injection and a
 * component-aware context. Attaching is the entry point: initContext wraps the host context and
 * reads the get-context flag once, and inject then casts the lazily created component to
 * SearchPostsFragmentInjector and hands it this fragment as a SearchPostsFragment. getContext
 * returns that same wrapper, onGetLayoutInflater clones the inflater into a component-aware
 * wrapper, and getDefaultViewModelProviderFactory routes view model creation through Hilt.
 * componentManager, componentContext and injected are shared by these calls and each is filled
 * only once.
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

import com.welvodor.calvovan.common.ui.fragment.SearchResultFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import search.viewmodel.BaseSearchViewModel;

public abstract class HiltSearchFragment<VM extends BaseSearchViewModel,T extends ViewDataBinding>
        extends SearchResultBaseFragment<VM,T>
        implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    public HiltSearchFragment() {
        super();
    }

    /**
     * Passes the parent search result screen to the base class, which keeps it in
     * searchResultFragment.
     */
    public HiltSearchFragment(SearchResultFragment searchResultFragment){
        super(searchResultFragment);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() { return new FragmentComponentManager(this);
    }

    // Returns the cached component manager or creates it.
    public final FragmentComponentManager getComponentManager() {
        // The first null check skips the lock once the manager exists; the second stops two
        // threads that both saw null from creating two managers.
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
            // Both calls use super.getContext() because this class's getContext calls initContext
            // again and would recurse while componentContext is still null.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject(){
        if (!injected) {
            // Set before the injector call, so when both onAttach overloads run, injection happens
            // only once.
            injected = true;
            SearchPostsFragmentInjector searchPostsFragmentInjector = (SearchPostsFragmentInjector) generatedComponent();
            // Throws ClassCastException unless the object is a SearchPostsFragment at runtime.
            searchPostsFragmentInjector.injectPostsFragment((SearchPostsFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null; with the flag false this returns null instead
        // of the kept wrapper, and with it true the old wrapper is still returned.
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
        inject();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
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
