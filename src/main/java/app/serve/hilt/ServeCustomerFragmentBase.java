/*
 * Base for ServeCustomerFragment that adds Hilt injection to a plain BaseFragment. Both onAttach
 * overloads first build componentContext from the host context, then inject once through
 * ServeCustomerEntryPoint. That entry point comes from generatedComponent, which uses a component
 * manager made on first use under componentLock. The overridden getContext, layout inflater and
 * default ViewModel factory expose the wrapped context and Hilt's factory rather than the raw
 * ones.
 */
package app.serve.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.serve.ui.fragment.ServeCustomerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.binding.BaseFragment;

public abstract class ServeCustomerFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Written once under componentLock and read without it; volatile makes that unlocked read see
   * the finished object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * The first check skips the lock on the common path, and the second check inside the lock makes
   * sure only one manager is ever created.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initComponentContext() {
    // Guarded by the null check, so only the first call wraps a context and reads the flag; both
    // stay as they are for the fragment's lifetime.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Flipped before injecting, so onAttach(Context) and onAttach(Activity) both firing still
      // injects once.
      injected = true;
      ((ServeCustomerEntryPoint) generatedComponent()).injectServeCustomerFragment((ServeCustomerFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // No context before attach unless the context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // After attach, callers get the wrapper instead of the host context. With the fix disabled,
    // they can reach here before attach as well.
    initComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is a clone whose context wraps the parent inflater with this fragment,
    // so inflated views see the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.componentContext;
    // Reattaching is allowed only to the activity the existing wrapper already wraps; a different
    // activity makes checkState throw.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is built around the superclass default, which is passed in as its
    // second argument.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
