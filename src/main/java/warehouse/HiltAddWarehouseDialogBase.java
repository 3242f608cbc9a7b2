/*
 * Gives a warehouse dialog fragment its injection wiring. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context so lookups resolve against that
 * component, and injects the AddWarehouseDialog members once when the fragment attaches. Both
 * onAttach overloads call initializeComponentContext and then inject, and the injected flag stops
 * a second injection. getContext and onGetLayoutInflater hand out the wrapped context.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt, falling back to the
 * inherited factory. The cast in inject assumes the running instance is an AddWarehouseDialog.
 */
package warehouse;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWarehouseDialog;
import com.welvodor.calvovan.base.widget.dialog.warehouse.BaseWarehouseDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAddWarehouseDialogBase extends BaseWarehouseDialog implements GeneratedComponentManager {
  /**
   * Built on first use by getComponentManager. It is volatile so a thread that reads it as
   * non-null also sees the fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards creation of componentManager so that at most one manager is built when threads race.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Built once, in practice at the first attach, and returned by getContext from then on.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the Hilt flag when the wrapper is built. While it is false, getContext returns null
   * whenever the fragment itself has no context.
   */
  public boolean disableGetContextFix;

  /**
   * Set before the injection call, so a repeated or nested inject() is a no-op.
   */
  public boolean injected = false;

  public HiltAddWarehouseDialogBase(String params) {
    super(params);
  }

  /**
   * Builds the single manager. It is called only from getComponentManager, inside the lock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // The unlocked check skips the lock once the manager exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check stops a thread that waited on the lock from replacing a manager another
        // thread just built.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    // Does nothing once a wrapper exists, so a later attach keeps the first wrapper and flag. The
    // activity check in onAttach(Activity) relies on this.
    if (componentContext == null){
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Casts the component to AddWarehouseDialogEntryPoint, whose method fills the dialog's
      // injected members. Both onAttach overloads call this last, after the wrapper exists.
      injected = true;
      ((AddWarehouseDialogEntryPoint) generatedComponent()).injectAddWarehouseDialog((AddWarehouseDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is false and the base is null, so null is returned. After
    // detach, the stale wrapper is still returned only when the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The superclass attach runs first so super.getContext() is non-null when the wrapper is
    // built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper bound to this fragment, so views inflated through it can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException if a wrapper already exists for a different activity, as when a
    // retained fragment is re-attached to a new activity. The first attach passes because the
    // wrapper is null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory builds the view models it holds keys for and passes any other class
    // to the inherited default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
