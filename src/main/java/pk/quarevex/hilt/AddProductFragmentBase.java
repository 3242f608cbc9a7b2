/*
 * Adds dependency-injection setup to a data-binding fragment. On attach it wraps the host context
 * in a fragment-component context and injects the subclass once, as AddProductFragment, through
 * AddProductFragmentInjector. The component manager is created lazily behind a lock and served by
 * get(). Inflaters and the default ViewModel factory are wrapped too, so inflated views and view
 * models can draw on the same component.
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

import com.welvodor.calvovan.pk.ui.fragment.AddProductFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.binding.DataBindingFragment;
import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

public abstract class AddProductFragmentBase<T extends ViewDataBinding>  extends DataBindingFragment<T> implements ObjectSupplier {
  /**
   * Created by initContext on first need and never replaced, even after the fragment detaches.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile so a manager assigned inside the lock is seen fully built by threads that skip the
   * lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped before injecting, so the second onAttach path or a re-attach skips injection.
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
      // Fixed at first wrap. Before any attach it is false, so getContext returns null while the
      // base context is null.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!fragmentInjected) {
      fragmentInjected = true;

      ((AddProductFragmentInjector) generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, return null unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Example: attached with a base context, this returns the wrapper. Detached with the fix
    // disabled, it still returns the old wrapper instead of null.
    initContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // androidx Fragment's onAttach(Context) calls onAttach(Activity) for activity hosts, so both
    // overloads run. The guards make the second call a no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Throws when a kept wrapper points at a different activity than the one now attaching.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    inject();
  }

  @Override
  public final Object get() {
    // The first call creates the manager; later calls reuse it.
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
