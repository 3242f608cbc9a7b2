/*
 * Supplies the sign-area order detail fragment with a wrapped context and one-time injection. Each
 * onAttach overload builds the wrapper on demand via initContextWrapper, then calls inject. inject
 * obtains the generated component from this instance and injects it as a
 * SignAreaOrderDetailFragment. getContext exposes the cached wrapper, and onGetLayoutInflater
 * clones the inflater over a fresh wrapper so views it inflates use that context.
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

import app.order.hilt.SignAreaOrderDetailEntryPoint;

public abstract class SignAreaOrderDetailFragmentBase extends AbsPartOrderDetailFragment {
    public ContextWrapper hiltContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.hiltContext == null) {
            // Only on first need. The flag is sampled from the same host context, so before that
            // it stays false.
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Marked before the call, so the other onAttach overload will not inject twice.
            this.injected = true;
            ((SignAreaOrderDetailEntryPoint) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSignAreaOrderDetailFragment((SignAreaOrderDetailFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Returns null when detached unless the flag is set. Otherwise it builds the wrapper if
        // needed and returns it.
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
        // Each call wraps the inflater anew rather than using hiltContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.hiltContext;
        // Guards against attaching to a new activity while the wrapper still refers to the earlier
        // one. With no wrapper yet, the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
