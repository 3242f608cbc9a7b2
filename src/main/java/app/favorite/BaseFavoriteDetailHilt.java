/*
 * Fragment base that adds Hilt injection. On attach it wraps the host context, lazily builds a
 * fragment component manager, and injects the fragment once through its entry point. getContext
 * and the layout inflater hand out wrapped contexts instead of the raw ones, and ViewModels come
 * from a Hilt-aware factory that wraps the default one.
 */
package app.favorite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.favorite.fragment.BaseFavoriteDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.binding.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

public abstract class BaseFavoriteDetailHilt extends BaseFragment implements ObjectSupplier {
  public ContextWrapper contextWrapper;
  /**
   * Read from the host context when the wrapper is built. When it is true, getContext keeps
   * returning the wrapper even after the fragment has lost its own context.
   */
  public boolean disableGetContextFix;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before injecting, so a second onAttach, or a call made during injection, does not inject
   * again.
   */
  public boolean injected = false;

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager componentManager() {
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
   * Builds the wrapper only once; later calls keep the first wrapper even if the host context
   * changes.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((BaseFavoriteDetailEntryPoint) get()).injectBaseFavoriteDetail((BaseFavoriteDetailFragment)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null, so this returns null unless the fix is
    // disabled, in which case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views are inflated through a wrapper around the inflater, so they too can reach the
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when the fragment is attached to a different activity from the
    // one its wrapper was built from.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object get() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
