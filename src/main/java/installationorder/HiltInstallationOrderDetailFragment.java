/*
 * Adds Hilt wiring to InstallationOrderDetailFragment. On either onAttach overload it builds a
 * ContextWrapper tied to this fragment over the host context. It then injects the fragment once
 * through InstallationOrderFragmentEntryPoint, fetched from the component this fragment returns
 * when cast to GeneratedComponentManager. getContext and onGetLayoutInflater hand out such
 * wrappers, so inflated views see the fragment's component.
 */
package installationorder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.welvodor.calvovan.service.order.engineer.ui.fragment.BaseServerOrderDetailFragment;
import com.welvodor.calvovan.service.order.engineer.ui.fragment.installation.InstallationOrderDetailFragment;
import app.installorder.fragment.InstallationOrderFragmentEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInstallationOrderDetailFragment extends BaseServerOrderDetailFragment {
  @Override
  public void inject() {
    // Both onAttach overloads call inject, and the flag is set before injecting. The second call
    // therefore does nothing, and members are injected once per instance.
    if (!injected) {
      injected = true;
      ((InstallationOrderFragmentEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEngineerInstallationOrderDetailFragment((InstallationOrderDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before the first attach this returns null. After a detach, the old wrapper is still returned
    // only when FragmentGetContextFix was found disabled for that context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment*/this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A re-attach to a different activity fails this check. The same activity passes and keeps the
    // existing wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

}
