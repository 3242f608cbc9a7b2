/*
 * Provides Hilt field injection for an OssCameraAlbumDialog built on BaseDialogFragment, injecting
 * it at most once through OssCameraAlbumDialogEntryPoint after its context is wrapped. Both
 * onAttach overloads first call ensureComponentContext and then injectOnce. The component manager
 * is created lazily behind a lock, and generatedComponent delegates to it. getContext,
 * onGetLayoutInflater and the default view-model factory all route through Hilt, so anything
 * resolved from this fragment's context or inflater can reach the fragment component.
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

import com.welvodor.calvovan.common.ui.dialog.OssCameraAlbumDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.base.binding.BaseDialogFragment;

public abstract class OssCameraAlbumDialogFragmentBase extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Lock object used only to serialize the creation of the component manager. The volatile field
     * lets threads that check it without the lock see a completed instance.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    /**
     * The null check is repeated inside the synchronized block so that two threads racing past the
     * first check still create only one FragmentComponentManager.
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
     * Only the first call builds the wrapper. disableGetContextFix is read at that same moment and is
     * never updated afterwards.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The injected flag is raised before the entry point is called, so neither onAttach overload
     * can inject twice. The cast assumes this object is an OssCameraAlbumDialog.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((OssCameraAlbumDialogEntryPoint) generatedComponent())
                    .injectOssCameraAlbumDialog(
                            UnsafeCasts.<OssCameraAlbumDialog>unsafeCast(this));
        }
    }

    /**
     * This method can be overridden to supply a different manager. It is reached only through
     * getComponentManager, which calls it at most once.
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
        // Hilt's factory sits in front of the inherited default factory and falls back to it for
        // view models Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless disableGetContextFix was sampled as true. In that
        // case the cached wrapper keeps being returned.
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
        // Returns a clone of the inflater whose context wraps the original inflater with this
        // fragment, so inflated views can look up the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any existing wrapper must wrap the same activity being attached. Reattaching to a
        // different activity fails the state check with the retained-fragment message.
        ContextWrapper wrappedActivityContext = componentContext;
        Preconditions.checkState(wrappedActivityContext == null
                        || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureComponentContext();
        injectOnce();
    }
}
