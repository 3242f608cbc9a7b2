/*
 * Gives a ChooseSparesClassifyDialog, built on AbsChooseMachineSparesDialog, its Hilt context and
 * single injection. On attach, the superclass attaches first, then initContext3 wraps the host
 * context once and injectIfNecessary runs. getContext and onGetLayoutInflater then serve
 * fragment-scoped wrappers, so bindings resolve through this fragment's component.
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
import com.welvodor.calvovan.service.base.ui.dialog.machine.ChooseSparesClassifyDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltChooseSparesClassifyBase extends AbsChooseMachineSparesDialog {
    /**
     * Built lazily from super.getContext() and never cleared here, which lets onAttach(Activity)
     * check a later host against it.
     */
    public ContextWrapper contextWrapper5;
    public boolean disableGetContextFix;
    public boolean injected11 = false;

    public HiltChooseSparesClassifyBase() {
    }

    /**
     * Only the first call with no wrapper does any work; disableGetContextFix is captured at that
     * same moment and is false before it.
     */
    private void initContext3() {
        if (this.contextWrapper5 == null) {
            this.contextWrapper5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Does not call super, so on this path only the ChooseSparesClassifyDialog inject runs.
     * injected11 is set first, so a second call does nothing even if the first injection failed.
     */
    @Override
    public void injectIfNecessary() {
        if (!this.injected11) {
            this.injected11 = true;
            ((ChooseSparesClassifyDialogInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChooseSparesClassifyDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * After detach this yields null unless disableGetContextFix is set; then contextWrapper5
     * stays in use.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initContext3();
            return this.contextWrapper5;
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Attaching the superclass first gives initContext3 a non-null base context to wrap;
        // injection follows, before any view exists.
        super.onAttach(context);
        this.initContext3();
        this.injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fragment wrapper, so views it inflates can resolve
        // bindings from this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Example: a wrapper bound to activity A, then an attach to activity B, makes checkState
        // throw IllegalStateException.
        Preconditions.checkState(this.contextWrapper5 == null || FragmentComponentManager.findActivity(this.contextWrapper5) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext3();
        this.injectIfNecessary();
    }
}
