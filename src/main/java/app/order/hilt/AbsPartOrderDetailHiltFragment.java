/*
 * Adds Hilt setup to AbsPartOrderDetailFragment: each onAttach overload wraps the host context
 * once into componentContext, then injects the fragment through AbsPartOrderDetailEntryPoint. This
 * class defines no generatedComponent(), so injection relies on a superclass implementing
 * GeneratedComponentManager. getContext() and onGetLayoutInflater hand out wrapped contexts
 * instead of raw ones.
 */
package app.order.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.welvodor.calvovan.service.order.client.ui.fragment.AbsPartOrderDetailFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.BaseOrderDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AbsPartOrderDetailHiltFragment extends BaseOrderDetailFragment {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Set before the entry point runs, so the second onAttach call, or any call after a failed
   * injection, skips injection.
   */
  public boolean injected = false;

  private void initContextWrapper() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Overrides the superclass inject(), so any inject() call made from superclass code dispatches
   * here and is gated by this class's flag.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      AbsPartOrderDetailEntryPoint entryPoint = (AbsPartOrderDetailEntryPoint) ((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent();
      entryPoint.injectAbsPartOrderDetailFragment(((AbsPartOrderDetailFragment)UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Example: before attach, super.getContext() is null and disableGetContextFix is still false, so
   * null comes back; with the fix disabled, the cached wrapper is still returned after detach.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    this.initContextWrapper();
    return this.componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContextWrapper();
    this.inject();
  }
}
