/*
 * Hilt support for abstract CirclePostListFragment subclasses that inject through
 * HotPostFragmentInjector.inject. onAttach builds the component-aware context wrapper, then calls
 * inject, which pulls the fragment component from the lazily created manager and casts it to that
 * injector. The same wrapper and component serve getContext, inflated views and the default
 * ViewModel factory. The injected flag and the single stored wrapper are set on the first attach
 * and are not reset here.
 */
package app.community.circle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.mvvm.PageViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltHotPostFragment<VM extends PageViewModel,T extends ViewDataBinding> extends CirclePostListFragment<VM,T> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so the unlocked first read in getComponentManager sees a manager only once it is
   * fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Filled in alongside the wrapper; getContext reads it to decide whether a fragment without a
   * host returns null.
   */
  public boolean disableGetContextFix;

  /**
   * Guards inject so the context overload and the activity overload of onAttach fill fields a
   * single time.
   */
  public boolean injected = false;

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is used because this class's getContext calls back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set first so the two onAttach overloads inject only once; generatedComponent() must return a
      // HotPostFragmentInjector or the cast throws.
      injected = true;
      ((HotPostFragmentInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: never attached, so the flag is false and the result is null; once attached, the
    // wrapper from the first call is returned on every later call.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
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
    ContextWrapper wrappedContext = componentContext;
    // Fails if a stored wrapper came from a different activity, which happens when a retained
    // fragment moves to a new host.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    // getComponentManager calls this only while no manager is stored, so the override decides
    // which manager the fragment keeps.
    return new FragmentComponentManager(this);
  }
}
