/*
 * Connects BatchDialog to Hilt dependency injection by wrapping the fragment's context and
 * building a fragment component on demand. Each attach builds the context wrapper once through
 * initContext and then calls inject. inject fetches the generated component through get(), casts
 * it to BatchDialogEntryPoint and injects this instance. The component manager is created once
 * under double-checked locking, and the injected flag limits injection to one run per instance.
 * Layout inflation and the default ViewModel factory are also routed through the component.
 */
package app.favorite.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.favorite.dialog.BatchDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.binding.BaseDialogFragment;
import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

public abstract class BaseBatchDialog extends BaseDialogFragment implements ObjectSupplier {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @MainThread
  @CallSuper
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach has a null wrapper. A re-attach must reach the same activity, because the
    // wrapper is built only once and would otherwise still point at the old one; a different
    // activity makes checkState throw.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained."
    );
    // The wrapper is created before inject runs, so getContext already returns it during
    // injection.
    initContext();
    inject();
  }

  @CallSuper
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a Hilt wrapper context, so views inflated for this dialog can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Once detached, this returns null only when disableGetContextFix is false. Otherwise it returns
    // the wrapper built during an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public final void initContext() {
    // Only the first call builds the wrapper and reads the fix flag. Later calls, including ones
    // after detach, keep that first wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // This second check inside the lock stops two threads that both saw null from each
        // creating a manager. The volatile field lets other threads see the one that was stored.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so the second onAttach overload or a later attach skips
      // injection.
      injected = true;
      ((BatchDialogEntryPoint) get()).injectBatchDialog((BatchDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object get() {
    return getComponentManager().generatedComponent();
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is wrapped so ViewModels requested from this dialog are built with
    // its component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }


}
