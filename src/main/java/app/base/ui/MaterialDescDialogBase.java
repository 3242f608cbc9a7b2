/*
 * Injects a subclass's members on attach: the first onAttach wraps the host context, then asks a
 * lazily built fragment component for its entry point. The component manager is built once under a
 * lock, and the wrapped context and fix flag are set once on first use. An onAttach(Activity) for
 * an activity other than the wrapped one fails the state check.
 */
package app.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.service.base.ui.dialog.MaterialDescDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.base.binding.BaseDialogFragment;

/**
 * The Hilt generated base class for adding members injection. Should not be referenced in user
 * code.
 */
public abstract class MaterialDescDialogBase extends BaseDialogFragment implements ObjectSupplier {
  /**
   * Volatile so the unlocked first read in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked inside the lock so two racing first callers cannot each create a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this fragment; subclasses may override it.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // The flag stays false until initialization, so before attach a fragment with no base context
    // gets null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(final Context context) {
    super.onAttach(context);
    // The framework may already have run the Activity overload inside super.onAttach, and both
    // steps skip work already done.
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a fresh wrapper, so views inflated here get a context tied to
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Example: attached to activity A, a later onAttach(B) finds A in the wrapper and fails. On a
    // first attach the wrapper is null and the check passes.
    Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  /**
   * Injects this fragment's members through its entry point, only once.
   */
  public void injectIfNeeded() {
    if (!injected) {
      // Set before the call, so a nested call during injection returns at once and a failed
      // injection is not retried.
      injected = true;
      ((MaterialDescDialogEntryPoint) get()).injectMaterialDescDialog(
              (MaterialDescDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object get() {
    return componentManager().generatedComponent();
  }
}
