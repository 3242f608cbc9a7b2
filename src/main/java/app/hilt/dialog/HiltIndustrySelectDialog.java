/*
 * Base for IndustrySelectDialog, extending AttrLocalSearchSelectDialog, that hooks it into a Hilt
 * fragment component. On attach it wraps the host context once and hands this instance to
 * IndustrySelectDialogEntryPoint, which it obtains by casting the lazily created component.
 * getContext, the inflater and the default ViewModel factory use the same component. The wrapper,
 * flag and manager are never reset here.
 */
package app.hilt.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.base.widget.attribute.dialog.AttrLocalSearchSelectDialog;
import com.welvodor.calvovan.base.widget.attribute.dialog.IndustrySelectDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltIndustrySelectDialog extends AttrLocalSearchSelectDialog implements ObjectSupplier {
  public ContextWrapper componentContext;

  /**
   * When false, {@link #getContext()} returns null while the base context is null.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * The volatile field and the second null check under componentLock give a single manager even
   * when threads race here.
   */
  public final FragmentComponentManager componentManager() {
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
   * Create the {@link FragmentComponentManager} instance for this fragment. Subclasses can override this
   * method to provide custom semantics.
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

  /**
   * Inject the Fragment implementation.
   */
  public void inject() {
    // injected is set before the entry point runs, so whichever onAttach overload comes second
    // skips injection. A throwing injection is not retried.
    if (!injected) {
      injected = true;
      ((IndustrySelectDialogEntryPoint)get()).injectIndustrySelectDialog(UnsafeCasts.<IndustrySelectDialog>unsafeCast(this));
    }
  }

  @Override
  public final Object get() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // The fix flag is false until the first attach, so before then a null base context returns
    // null instead of a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both calls do nothing if the onAttach(Activity) path already initialized and injected.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper over the inflater tied to this fragment, so they can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Taken before initialization. A null wrapper passes on the first attach, and any later attach
    // must resolve to the same activity or the check throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models resolve from this component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
