/*
 * Gives a ChooseMachineProdDialog, built on AbsChooseMachineSparesDialog, its Hilt context and
 * field injection. Each onAttach overload lets the superclass attach first, then wraps the host
 * context once and injects once. getContext and onGetLayoutInflater then hand out fragment-scoped
 * wrappers, so both code and inflated views resolve bindings through this fragment's component.
 */
package service.dialog.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.welvodor.calvovan.service.base.ui.dialog.machine.AbsChooseMachineSparesDialog;
import com.welvodor.calvovan.service.base.ui.dialog.machine.ChooseMachineProdDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltChooseMachineProdBase extends AbsChooseMachineSparesDialog {
    /**
     * Created on first need; nothing here resets it on detach, so onAttach(Activity) can compare
     * it with a later host.
     */
    public ContextWrapper contextWrapper4;
    /**
     * Read only once, when the wrapper is first built, so until then it stays false.
     */
    public boolean disableGetContextFix;
    public boolean injected10 = false;

    public HiltChooseMachineProdBase() {
    }

    private void initContext2() {
        if (this.contextWrapper4 == null) {
            this.contextWrapper4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Overrides without calling super, so on this path only the ChooseMachineProdDialog inject
     * runs. injected10 is set before injecting, so later calls never inject again, even if the
     * first attempt threw.
     */
    @Override
    public void injectIfNecessary() {
        if (!this.injected10) {
            this.injected10 = true;
            ((ChooseMachineProdDialogInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChooseMachineProdDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns null after detach unless disableGetContextFix is set; then it keeps returning
     * contextWrapper4.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initContext2();
            return this.contextWrapper4;
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() is non-null when initContext2
        // wraps it.
        super.onAttach(context);
        this.initContext2();
        this.injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a fragment wrapper lets views inflated here reach this fragment's
        // component, not only the activity's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Example: after attaching to activity A, the wrapper resolves to A; if the same instance
        // later attaches to activity B, checkState throws IllegalStateException instead of keeping
        // A's context.
        Preconditions.checkState(this.contextWrapper4 == null || FragmentComponentManager.findActivity(this.contextWrapper4) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext2();
        this.injectIfNecessary();
    }
}
