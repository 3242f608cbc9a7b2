/*
 * Hilt base for MachineSparesGhostFragment on BaseFragment. It repeats the dialog bases' pattern
 * of a lazily built component manager, context wrapping on attach, single injection and a Hilt
 * view model factory. It adds a one-time onResume step that requests data again once the lifecycle
 * is RESUMED.
 */
package service.dialog.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.service.base.ui.dialog.machine.MachineSparesGhostFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.base.binding.BaseFragment;

public abstract class HiltMachineSparesGhostBase extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltMachineSparesGhostBase() {
    }

    /**
     * Per instance and never reset, so only the first onResume of each fragment object repeats the
     * request; later resumes of the same object do not.
     */
    private boolean partsAskedResumed = false;

    /**
     * The ghost asks for the serial's parts in initData, while its view is created, but its observer
     * collects from RESUMED on and the view model's request flow keeps nothing: on the first resume
     * it is RESUMED at once and asks again, so the dialog opens with the parts.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!partsAskedResumed) {
            partsAskedResumed = true;
            ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            initData();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked under componentLock, with componentManager volatile, so concurrent first
     * calls build exactly one manager and no thread sees a half-built one.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * injected is set before the call, so repeated attaches inject only once; the generated
     * component must implement MachineSparesGhostFragmentInjector for the cast to hold.
     */
    public void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ((MachineSparesGhostFragmentInjector) this.generatedComponent()).inject((MachineSparesGhostFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Returns null before attach, or after detach with disableGetContextFix false; otherwise
        // it builds the wrapper lazily and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper outlives detach, so attaching this instance to a different activity throws
        // IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNecessary();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Classes in Hilt's key set come from Hilt's factory; any other class falls back to the
        // fragment's normal default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
