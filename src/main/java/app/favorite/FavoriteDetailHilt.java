/*
 * Adds injection for the favorite detail fragment on top of BaseFavoriteDetailFragment. It keeps
 * its own context wrapper and injected flag. Each onAttach calls the parent first, then builds its
 * wrapper, then injects once through FavoriteDetailEntryPoint. getContext and the inflater return
 * wrapped contexts built from this fragment.
 */
package app.favorite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.welvodor.calvovan.favorite.fragment.BaseFavoriteDetailFragment;
import com.welvodor.calvovan.favorite.fragment.FavoriteDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

public abstract class FavoriteDetailHilt extends BaseFavoriteDetailFragment {
  public ContextWrapper detailContextWrapper;
  public boolean disableGetContextFix;
  /**
   * Set before the entry point runs, so a repeat call from either onAttach does nothing.
   */
  public boolean detailInjected = false;

  private void ensureDetailContextWrapper() {
    if (detailContextWrapper == null) {
      detailContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Replaces the inherited injectIfNeeded, so every call to it on this object lands here. The
   * component is taken by casting this to ObjectSupplier, which throws ClassCastException if the
   * class chain does not implement it.
   */
  @Override
  public void injectIfNeeded() {
    if (!detailInjected) {
      detailInjected = true;
      ((FavoriteDetailEntryPoint) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectFavoriteDetail((FavoriteDetailFragment)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null once the fragment has no context, unless the fix flag read from the host
    // context is set, in which case the cached wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureDetailContextWrapper();
    return detailContextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureDetailContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException if the fragment is attached again to a different activity
    // from the one the wrapper was built from.
    Preconditions.checkState(
        detailContextWrapper == null || FragmentComponentManager.findActivity(detailContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureDetailContextWrapper();
    injectIfNeeded();
  }
}
