/*
 * Binds a fragment to a Hilt fragment component. It builds the component manager lazily, wraps the
 * fragment's context and layout inflater so lookups reach that component, and field-injects the
 * fragment on attach. Both onAttach overloads call super first, then build the context wrapper,
 * then inject, so the host context exists before the wrapper reads it. The cached wrapper and the
 * injected flag make every attach after the first skip both steps.
 */
package app.injection2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.service.order.engineer.ui.fragment.BaseServerOrderDetailFragment;

import app.base.binding.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class that injects {@link BaseServerOrderDetailFragment} when it is attached and
 * wraps its context and layout inflater with the fragment's component.
 */
public abstract class HiltBaseServerOrderDetailFragment extends BaseFragment implements ObjectSupplier {
  /**
   * Built once from the host context on the first attach or getContext call, then reused for every
   * later getContext.
   */
  public ContextWrapper componentContext;
  public final Object componentManagerLock = new Object();
  /**
   * Volatile so a thread that reads a non-null value also sees a fully built manager without
   * taking the lock.
   */
  public volatile FragmentComponentManager componentManager;
  /**
   * Read from the host context only when componentContext is first built; until then it stays
   * false.
   */
  public boolean disableGetContextFix;
  public boolean injected = false;

  /** Lazily creates the component manager, guarded by a double-checked lock. */
  public final FragmentComponentManager getComponentManager() {
    // The outer null check skips the lock once a manager exists; the inner check stops two threads
    // that both saw null from each creating one.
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
    // Only the first call with a null wrapper reads super.getContext(); later calls keep that
    // wrapper even if the host context has changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Injects this fragment using Hilt's field injection. */
  public void inject() {
    if (!injected) {
      // The flag is set before the entry point runs, so a later attach through either overload
      // does not inject a second time.
      injected = true;
      ((ServerOrderDetailEntryPoint) generatedComponent()).inject((BaseServerOrderDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While the fix is enabled, a fragment with no base context reports null instead of a wrapper;
    // when it is disabled, the call falls through to the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach must run first so super.getContext() is available when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a context wrapped with this fragment, so they
    // can reach its component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes when no wrapper exists yet or when the wrapper's activity is the one being attached;
    // a different activity fails with the message below.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Override to inject a custom component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object get() {
    // The first call here also creates the component manager through getComponentManager.
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands Hilt a fallback factory, so view models it cannot build still come from the base
    // class's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
