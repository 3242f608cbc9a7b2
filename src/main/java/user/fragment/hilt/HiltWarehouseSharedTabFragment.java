/*
 * Adds Hilt field injection for WarehouseSharedTabFragment on top of BaseWarehouseTabFragment. On
 * attach it wraps the host context once, then injects the instance through
 * WarehouseSharedTabEntryPoint on the component obtained via get(). Its wrapper and injected flag
 * are its own fields, apart from any in the parent, and back getContext and the layout inflater.
 */
package user.fragment.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

import com.welvodor.calvovan.user.ui.fragment.BaseWarehouseTabFragment;
import com.welvodor.calvovan.user.ui.fragment.WarehouseSharedTabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltWarehouseSharedTabFragment extends BaseWarehouseTabFragment {

    /**
     * Built once and kept after detach; getContext returns it whenever it passes the null guard.
     */
    public ContextWrapper fragmentContextWrapper;

    public boolean disableGetContextFix;

    /**
     * Checked by the overriding injectFragment in place of any parent flag.
     */
    public boolean fragmentInjected = false;

    private void ensureFragmentContextWrapper() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Treats this object as an ObjectSupplier, so an ancestor must supply a component that
     * implements WarehouseSharedTabEntryPoint.
     */
    @Override
    public void injectFragment() {
        if (!fragmentInjected) {
            // Set before injecting so that the other onAttach overload skips a second injection.
            fragmentInjected = true;
            ((WarehouseSharedTabEntryPoint)((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectWarehouseSharedTabFragment((WarehouseSharedTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment has no context unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Example: attached once, then detached with the flag true; super.getContext() is null,
        // yet the stored wrapper comes back.
        ensureFragmentContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureFragmentContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater's context is built per call.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContextWrapper;
        // Attaching to a different activity than the stored wrapper's fails with
        // IllegalStateException. The first attach passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureFragmentContextWrapper();
        injectFragment();
    }
}
