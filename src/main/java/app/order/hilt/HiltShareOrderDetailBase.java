/*
 * Base for ShareOrderDetailFragment that wraps the host context for Hilt and injects the fragment
 * on attach. It owns no component manager: inject casts this object to GeneratedComponentManager
 * and casts the component it returns to ShareOrderDetailEntryPoint. If either type does not match,
 * the call fails with ClassCastException. getContext and inflated views use the wrapper once it
 * exists.
 */
package app.order.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.welvodor.calvovan.service.order.client.ui.fragment.BaseOrderDetailFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.ShareOrderDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

/**
 * ShareOrderDetailFragment基类
 */
public abstract class HiltShareOrderDetailBase extends BaseOrderDetailFragment {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    public boolean injected = false;

    private void setUpComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set before the injection call, so the nested onAttach calls and any later call skip
            // injection.
            injected = true;
            @SuppressWarnings("unchecked")
            ShareOrderDetailFragment arg = UnsafeCasts.unsafeCast(this);
            ((ShareOrderDetailEntryPoint) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectShareOrderDetailFragment(arg);
        }
    }

    @Override
    public Context getContext() {
        // A null host context means the fragment is not attached; null is returned then, unless
        // setup found the fix disabled, in which case the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        setUpComponentContext();
        return componentContext;
    }

    /**
     * The super call may already run onAttach(Activity), which sets up and injects; the repeated
     * calls that follow then change nothing.
     */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setUpComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException when the existing wrapper belongs to another activity,
        // meaning this same instance was attached to a new host.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        setUpComponentContext();
        inject();
    }
}
