/*
 * Sets up dependency injection for PartsAcceptancePassDialog on top of AbsHouseDialogFragment. On
 * attach it wraps the host context once, then takes the component from a lazily created
 * FragmentComponentManager, casts it to PartsAcceptancePassDialogEntryPoint and injects this
 * instance as a PartsAcceptancePassDialog. Injection depends on the wrapper already existing.
 * getContext and the layout inflater hand out wrappers tied to this fragment, and view models are
 * obtained through DefaultViewModelFactories.
 */
package app.contract;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.base.widget.dialog.AbsHouseDialogFragment;
import com.welvodor.calvovan.service.base.ui.dialog.pay.PartsAcceptancePassDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import hilt.ComponentHolder;
import dagger.hilt.internal.Preconditions;

public abstract class PartsAcceptancePassDialogBase extends AbsHouseDialogFragment implements
    ComponentHolder {
  public ContextWrapper componentContext;

  /** Get the component manager for this class, creating it once. */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking. The volatile read avoids the lock after creation, and the second
    // check under componentLock ensures only one manager is stored.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Its body runs once only. The wrapper and disableGetContextFix both come from the first attached
   * context, so super.onAttach must run first.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean disableGetContextFix;

  public void injectIfNeeded() {
    // The flag is set first, so a second onAttach or a re-entrant call skips injection. If inject
    // throws, it is not retried.
    if (!injected) {
      injected = true;
      ((PartsAcceptancePassDialogEntryPoint) generatedComponent()).inject((PartsAcceptancePassDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no attach yet, the flag is false and the base context is null, so this returns null.
    // Once the flag is true, the wrapper from the first attach is returned even if the base
    // context is null.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The new inflater's context wraps the original with this fragment, so inflated views see the
    // wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // This is null on the first attach, so the check passes. Later attaches must resolve to the
    // same activity as the once-built wrapper, or the check fails.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  /** Creates a new component manager. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns the generated component. */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
