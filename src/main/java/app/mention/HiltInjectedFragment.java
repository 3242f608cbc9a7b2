/*
 * Fragment base that ties Hilt injection to the fragment lifecycle: each onAttach wraps the host
 * context, then injects once through the comment-fragment entry point, casting itself to
 * CommentFragment. The component manager is built lazily under a lock and supplies the generated
 * component through get(). getContext and the layout inflater both hand out context wrappers bound
 * to this fragment, and view models get Hilt's fragment factory wrapped around the default one.
 */
package app.mention;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.mvvm.BaseViewModel;
import app.base.mvvm.StatusPageHostFragment;
import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltInjectedFragment<VM extends BaseViewModel, T extends ViewDataBinding> extends StatusPageHostFragment<VM, T> implements ObjectSupplier {
    /**
     * Lock used only by getComponentManager's double-checked creation.
     */
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public ContextWrapper contextWrapper;
    /**
     * Volatile so a manager created on one thread is seen fully built by threads that read it
     * outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    // Double-checked lazy creation of the component manager
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public final void initContextWrapper() {
        // Built once; later attaches reuse the same wrapper, which is why onAttach(Activity)
        // checks that it still belongs to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((CommentFragmentEntryPoint) generatedComponent()).inject((CommentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Detached with the flag off, this returns null rather than a wrapper; with the flag on,
        // it falls through to the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper around itself, so views it inflates get a context
        // tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A cached wrapper must resolve to the activity being attached; attaching to a different
        // activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object get() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
