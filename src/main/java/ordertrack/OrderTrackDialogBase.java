/*
 * Adds dependency-injection setup to a dialog fragment. On attach it wraps the host context in a
 * fragment-component context and injects the subclass once, as OrderTrackDialog, through
 * OrderTrackDialogInjector. The component manager is created lazily and served by get(). Inflaters
 * and the default ViewModel factory are also wrapped so they can reach that component.
 */
package ordertrack;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.service.base.ui.dialog.timeline.OrderTrackDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

import app.base.binding.BaseDialogFragment;

public abstract class OrderTrackDialogBase extends BaseDialogFragment implements ObjectSupplier {
  /**
   * Built once by initContext and kept after detach, which is why getContext checks the base
   * context first.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile so the double-checked locking in componentManager() hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the inject call, so a repeated attach cannot inject twice.
   */
  public boolean fragmentInjected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked locking so the manager is created only once.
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
   * Creates a new component manager. This method can be overridden.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the first wrapper. Until then it stays false, so getContext on a
      // never-attached dialog returns null.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!fragmentInjected) {
      fragmentInjected = true;

      ((OrderTrackDialogInjector) generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, return null unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // androidx Fragment's onAttach(Context) also calls onAttach(Activity) when the host is an
    // activity, so this setup runs twice. The guards in initContext and inject keep it to one wrap
    // and one injection.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context through which they can reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Throws if an earlier attach wrapped a different activity; a first attach passes because the
    // wrapper is still null.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    inject();
  }

  @Override
  public final Object get() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Get the ViewModelStoreOwner's default factory and wrap it with DefaultViewModelFactories to
    // allow Hilt to override the default factory of the owner.
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
     return DefaultViewModelFactories.getFragmentFactory(this, delegate);
  }

}
