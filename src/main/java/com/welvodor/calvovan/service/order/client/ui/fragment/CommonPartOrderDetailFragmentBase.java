/*
 * Gives the common part-order detail fragment a wrapped context and one-time injection. Both
 * onAttach overloads build the wrapper lazily through initContextWrapper and then call inject.
 * inject pulls the generated component from this instance and injects it as a
 * CommonPartOrderDetailFragment. getContext hands out the cached wrapper instead of the host
 * context, and onGetLayoutInflater clones the inflater around a wrapper so inflated views see it
 * too.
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

import app.order.hilt.CommonPartOrderDetailEntryPoint;

public abstract class CommonPartOrderDetailFragmentBase extends AbsPartOrderDetailFragment {
    public ContextWrapper hiltContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.hiltContext == null) {
            // Built only once, and the fix flag is read from the same host context at that moment,
            // so disableGetContextFix stays false until the first attach.
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Flag first, so the second onAttach overload does not inject again.
            this.injected = true;
            ((CommonPartOrderDetailEntryPoint) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCommonPartOrderDetailFragment((CommonPartOrderDetailFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, this returns null rather than a stale wrapper.
        // Otherwise it returns the cached wrapper.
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
        // Wraps the inflater freshly on each call rather than reusing hiltContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.hiltContext;
        // Fails if an existing wrapper belongs to a different activity, since the cached wrapper
        // would keep pointing at the old one. It passes on the first attach, when hiltContext is
        // still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
