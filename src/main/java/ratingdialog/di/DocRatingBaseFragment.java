/*
 * Base class for the rating dialog fragment that connects it to a fragment-level Hilt component.
 * On attach it wraps the host context, lazily creates a FragmentComponentManager, and injects the
 * dialog once through the DocRatingDialogEntryPoint on that manager's component. getContext, the
 * layout inflater and the default view-model factory all go through the same wrapper or component,
 * so views and view models the dialog creates see its bindings.
 */
package ratingdialog.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.base.widget.dialog.doc.DocRatingDialog;

import app.base.binding.BaseDialogFragment;
import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class DocRatingBaseFragment extends BaseDialogFragment implements ObjectSupplier
{
  /**
   * Built once, on the first attach or the first getContext call that reaches
   * initializeComponentContext, and reused after that.
   */
  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  /**
   * Volatile so that the double-checked read in componentManager() never sees a partly built
   * manager from another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before injecting, because both onAttach overloads call inject and the dialog must be
   * injected only once.
   */
  public boolean injected = false;
  
  // Lazily creates the component manager (double-checked locking)
  public final FragmentComponentManager componentManager()
  {
    if (componentManager == null) {
      synchronized (this.componentLock)
      {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  
  public final void initializeComponentContext()
  {
    if (contextWrapper == null)
    {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same base context as the wrapper, so getContext applies one consistent
      // choice for the fragment's lifetime.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  public FragmentComponentManager createComponentManager()
  {
    return new FragmentComponentManager(this);
  }
  
  @Override
  public final Object get()
  {
    // inject casts this component to DocRatingDialogEntryPoint, so the manager's component has to
    // implement it.
    return componentManager().generatedComponent();
  }
  
  // Returns null when detached, unless the getContext fix is disabled
  @Override
  public Context getContext()
  {
    // While detached the base context is null, and unless the fix is disabled this returns null
    // rather than the wrapper.
    if ((super.getContext() == null) && (!disableGetContextFix)) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public void inject()
  {
    if (!injected)
    {
      // The cast to DocRatingDialog needs the running instance to be that dialog.
      injected = true;
      ((DocRatingDialogEntryPoint)get()).injectDocRatingDialog((DocRatingDialog)UnsafeCasts.unsafeCast(this));
    }
  }
  
  @Override
  @CallSuper
  public void onAttach(Context context)
  {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
  
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    boolean sameActivity = true;
    // Example: a wrapper built while attached to activity A, then onAttach with activity B, sets
    // sameActivity to false and checkState throws.
    if ((contextWrapper != null) && (FragmentComponentManager.findActivity(contextWrapper) != activity)) {
      sameActivity = false;
    }
    dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a component wrapper lets views the dialog inflates reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
