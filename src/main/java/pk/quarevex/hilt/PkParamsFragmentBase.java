/*
 * Adds dependency-injection setup to a status-page fragment with a view model and binding. On
 * attach it wraps the host context in a fragment-component context and injects the subclass once,
 * as PkParamsFragment, through PkParamsFragmentInjector. A lazily built component manager backs
 * get(). Inflaters and the default ViewModel factory are wrapped so inflated views and view models
 * use that component.
 */
package pk.quarevex.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.pk.ui.fragment.PkParamsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;
import app.base.mvvm.BaseViewModel;
import app.base.mvvm.StatusPageHostFragment;

public abstract class PkParamsFragmentBase<VM extends BaseViewModel,T extends ViewDataBinding> extends StatusPageHostFragment<VM, T> implements ObjectSupplier{
  /**
   * Created once by initContext and kept after detach; getContext decides whether to expose it.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile because componentManager() reads it outside the lock on the fast path.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Marked true before the inject call, so repeated attaches inject only once.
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
      // Stays false until the first wrap, so getContext returns null for a fragment that was never
      // attached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!fragmentInjected) {
      fragmentInjected = true;

      ((PkParamsFragmentInjector) generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, return null unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Returns the wrapper from the first attach. A later base context is never rewrapped because
    // initContext only acts while the wrapper is null.
    initContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // The superclass call already routes through onAttach(Activity) for activity hosts, so
    // initContext and inject have usually run by now and do nothing here.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context that can reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Throws if a kept wrapper belongs to a different activity; a first attach passes since the
    // wrapper is null.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    inject();
  }

  @Override
  public final Object get() {
    // Creates the manager on first call, then returns its component.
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
