/*
 * Adds injection for the download dialog on top of AddWarehouseDialog. It keeps its own context
 * wrapper and injected flag, both suffixed 2, and it overrides inject so the fragment component's
 * AddWareDownloadDialogEntryPoint fills the dialog's members. Both onAttach overloads build the
 * wrapper after the superclass attach and then inject once. getContext and onGetLayoutInflater
 * hand out the wrapped context. The component is reached by casting this to
 * GeneratedComponentManager, so the running instance must implement that interface or the cast
 * fails.
 */
package warehouse;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWareDownloadDialog;
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWarehouseDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAddWareDownloadDialogBase extends AddWarehouseDialog {
  public ContextWrapper componentContext2;

  public boolean disableGetContextFix;

  public boolean injected2 = false;

  /**
   * Passes both arguments unchanged to the AddWarehouseDialog constructor.
   */
  public HiltAddWareDownloadDialogBase(String params, int value) {
    super(params, value);
  }

  /**
   * Builds the wrapper only once, from the superclass getContext, so it needs the superclass
   * attach to have run first.
   */
  private void initializeComponentContext2() {
    if (componentContext2 == null){
      componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Replaces the inherited inject. injected2 is set before the call, so the second onAttach
   * overload, or a nested call, does nothing.
   */
  @Override
  public void inject() {
    if (!injected2) {
      injected2 = true;
      ((AddWareDownloadDialogEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddWareDownloadDialog((AddWareDownloadDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false and there is no base context, so null is
    // returned instead of wrapping a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext2();
    return componentContext2;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext2();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context bound to this fragment's component, not only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext2;
    // Throws IllegalStateException if an existing wrapper belongs to a different activity. The
    // first attach passes because the wrapper is still null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext2();
    inject();
  }
}
