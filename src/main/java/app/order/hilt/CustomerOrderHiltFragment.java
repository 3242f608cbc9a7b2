/*
 * Wires Hilt into CustomerOrderFragment on a data-binding base. getComponentManager() builds the
 * component manager lazily, and generatedComponent() hands its component to inject(), which casts
 * it to CustomerOrderEntryPoint. Each onAttach overload first wraps the host context into
 * componentContext, then injects; getContext(), layout inflaters and the default view-model
 * factory all go through Hilt wrappers.
 */
package app.order.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.service.order.client.ui.fragment.CustomerOrderFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.databinding8.BaseDataBindingFragment;

/**
 * Base for CustomerOrderFragment. It owns the component manager that generatedComponent() exposes, and T is the
 * fragment's binding type.
 */
public abstract class CustomerOrderHiltFragment<T extends ViewDataBinding> extends BaseDataBindingFragment<T> implements GeneratedComponentManager {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * @return the Hilt component manager to be used.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // re-check under componentManagerLock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Override to create the {@link FragmentComponentManager}.
   *
   * @return the component manager for this Fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only on the first wrap, it decides whether getContext() keeps returning the wrapper
      // when the fragment has no host context.
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Override to inject the Fragment.
   */
  public void inject() {
    if (!injected) {
      // Set before injecting, so whichever onAttach overload runs second does nothing; a failed
      // injection is not retried.
      injected = true;
      CustomerOrderEntryPoint entryPoint = (CustomerOrderEntryPoint) generatedComponent();
      entryPoint.injectCustomerOrderFragment(((CustomerOrderFragment)UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Example: called before attach, super.getContext() is null and disableGetContextFix is still
    // false, so null is returned rather than a wrapper.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    this.initContextWrapper();
    return this.componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a new wrapper, so views inflated for this fragment get
    // a context tied to it.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for a different activity, as with one instance attached to
    // two activities in turn.
    Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContextWrapper();
    this.inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in as the delegate that Hilt's fragment factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
