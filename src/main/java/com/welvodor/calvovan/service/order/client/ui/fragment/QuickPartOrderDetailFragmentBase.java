/*
 * Supplies the quick part-order detail fragment with a wrapped context and single injection.
 * Either onAttach overload lazily creates the wrapper in initContextWrapper before calling inject.
 * inject casts this instance to a component manager and injects it as a
 * QuickPartOrderDetailFragment. getContext returns the cached wrapper, and onGetLayoutInflater
 * clones the inflater around a new wrapper so inflated views resolve through it.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.order.hilt.QuickPartOrderDetailEntryPoint;

public abstract class QuickPartOrderDetailFragmentBase extends AbsPartOrderDetailFragment {
    public ContextWrapper hiltContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.hiltContext == null) {
            // Created once. disableGetContextFix is read alongside it, so it keeps its false
            // default until the first attach.
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set first, so the second attach path skips injection.
            this.injected = true;
            ((QuickPartOrderDetailEntryPoint) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectQuickPartOrderDetailFragment((QuickPartOrderDetailFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Without a host and with the flag false, the result is null. In every other case it is
        // the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initContextWrapper();
            return this.hiltContext;
        }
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper per call; the cached hiltContext is not reused here.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.hiltContext;
        // Rejects reattaching to a different activity while an old wrapper is cached. A null
        // wrapper, as on first attach, always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
