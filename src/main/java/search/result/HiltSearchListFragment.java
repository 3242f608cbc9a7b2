/*
 * Wires Hilt into a search result fragment built on SearchResultBaseFragment. Each onAttach
 * overload first builds the component-aware context wrapper and the get-context flag through
 * initContext, then calls inject, which obtains the component from the double-checked component
 * manager, casts it to SearchResultUserFragmentInjector and injects this fragment as a
 * SearchResultUserFragment. getContext later returns that wrapper, the layout inflater is cloned
 * into a component-aware wrapper, and view models come from Hilt's fragment factory.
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

public abstract class HiltSearchListFragment<VM extends BaseSearchViewModel,T extends ViewDataBinding>
        extends SearchResultBaseFragment<VM,T>
        implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    /**
     * Written only inside the lock; volatile makes the unlocked read in getComponentManager see a
     * complete object.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    public HiltSearchListFragment() {
        super();
    }

    /**
     * The base class stores the given screen in searchResultFragment; the no-argument constructor
     * leaves it null.
     */
    public HiltSearchListFragment(SearchResultFragment searchResultFragment){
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
            // The flag is read together with the wrapper, so before the first initContext it keeps
            // its default false.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject(){
        // Checked and set before the call, so a repeat call, as from the second onAttach overload,
        // does nothing.
        if (!injected) {
            injected = true;
            // The component must implement SearchResultUserFragmentInjector and the object must be
            // a SearchResultUserFragment, or the casts here throw ClassCastException.
            SearchResultUserFragmentInjector searchPostsFragmentInjector = (SearchResultUserFragmentInjector) generatedComponent();
            searchPostsFragmentInjector.injectSearchResultUserFragment((SearchResultUserFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public Context getContext() {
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
        // First attach: wrapper is null, so it passes. A later attach whose activity differs from
        // the one found through the wrapper throws IllegalStateException with this message.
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
        // Cloning keeps the superclass inflater's settings while giving inflated views the wrapper
        // as their context.
        return layoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models Hilt knows about are built by its factory; the superclass factory is passed
        // in for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
