/*
 * Attaches Hilt to a search result fragment built on SearchResultBaseFragment. initContext, run
 * from both onAttach overloads, builds the context wrapper and reads the get-context flag once;
 * inject then takes the component from getComponentManager, casts it to
 * SearchResultAllFragmentEntryPoint and calls its inject with this fragment as a
 * SearchResultAllFragment. getContext hands out the same wrapper, onGetLayoutInflater clones the
 * inflater into a wrapper built from it, and view models come through Hilt's fragment factory.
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

public abstract class HiltSearchResultFragment<VM extends BaseSearchViewModel,T extends ViewDataBinding>
        extends SearchResultBaseFragment<VM,T>
        implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * False until the first inject; stays true afterwards, so injection never repeats on this
     * object.
     */
    public boolean injected = false;


    public HiltSearchResultFragment() {
        super();
    }

    /**
     * Hands the parent screen to the base class to keep in searchResultFragment.
     */
    public HiltSearchResultFragment(SearchResultFragment searchPostsFragment){
        super(searchPostsFragment);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() { return new FragmentComponentManager(this);
    }

    // Returns the cached component manager or creates it.
    public final FragmentComponentManager getComponentManager() {
        // Double-checked: the unlocked read is cheap once the manager exists, and the locked read
        // keeps creation to one manager.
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
        // Only the first call, while componentContext is null, does work; later calls keep the
        // first wrapper and flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject(){
        if (!injected) {
            injected = true;
            SearchResultAllFragmentEntryPoint searchResultAllFragmentEntryPoint = (SearchResultAllFragmentEntryPoint) generatedComponent();
            // The component must implement SearchResultAllFragmentEntryPoint and the object must
            // be a SearchResultAllFragment, or a ClassCastException is thrown.
            searchResultAllFragmentEntryPoint.inject((SearchResultAllFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public Context getContext() {
        // Example: attached, then detached with the flag false: super.getContext() is null, so
        // null is returned though componentContext still holds the old wrapper.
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
        // initContext comes first so componentContext is set before injection runs.
        inject();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Only a wrapper left from an earlier attach can fail this, when it belongs to another
        // activity.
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
