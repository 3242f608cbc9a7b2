/*
 * Provides Hilt field injection for a CameraAlbumDialog built on BaseDialogFragment. When the
 * dialog attaches, it wraps the host context in a component-aware wrapper and then injects the
 * dialog, at most once, through CameraAlbumDialogEntryPoint. getComponentManager builds the
 * FragmentComponentManager lazily, and generatedComponent and injection both go through it.
 * getContext and onGetLayoutInflater hand out wrapped contexts so that lookups and inflated views
 * can reach the fragment component. Both onAttach overloads run ensureComponentContext before
 * injectOnce.
 */
package app.camera.album;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.common.ui.dialog.CameraAlbumDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.base.binding.BaseDialogFragment;

public abstract class CameraAlbumDialogFragmentBase extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Guards the one-time creation of componentManager. The field is volatile so that a fully
     * built manager is visible to a thread that reads it outside the lock.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    /**
     * Uses double-checked locking. The outer null check skips the lock once the manager exists.
     * The inner check stops two threads that both passed the outer check from building two
     * managers.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The wrapper is created only while componentContext is null. disableGetContextFix is sampled
     * at that same moment and is not refreshed on later attaches.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before the injection call, so a second onAttach through either overload
     * never injects again. The cast only holds if this instance is actually a CameraAlbumDialog.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((CameraAlbumDialogEntryPoint) generatedComponent())
                    .injectCameraAlbumDialog(
                            UnsafeCasts.<CameraAlbumDialog>unsafeCast(this));
        }
    }

    /**
     * This method is not final, so a subclass can supply another manager. getComponentManager
     * calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited default factory, so view models that are not
        // handled by Hilt fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // While the fragment is detached, this returns null as the plain fragment would, unless
        // the fix flag was set. In that case the previously built wrapper is returned even after
        // detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component wrapper lets views inflated through it resolve the
        // fragment's Hilt component from their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper left over from an earlier attach must belong to this same activity. A
        // fragment that is reattached to a different activity fails the state check before the
        // wrapper is reused.
        ContextWrapper wrappedActivityContext = componentContext;
        Preconditions.checkState(wrappedActivityContext == null
                        || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureComponentContext();
        injectOnce();
    }
}
