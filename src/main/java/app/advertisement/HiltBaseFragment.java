package app.advertisement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.binding.BaseDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AdvertisementDialog. It hands out a context wrapped for this fragment and injects
 * once on attach. inject() casts its target to AdvertisementDialog.
 */
public abstract class HiltBaseFragment extends BaseDialogFragment implements GeneratedComponentManager {

    /**
     * The wrapped context handed out by {@link #getContext()}, created on first use.
     */
    public ContextWrapper componentContext;
    /**
     * Whether the get-context fix is disabled, so the wrapped context is returned even while detached.
     */
    public boolean disableGetContextFix;

    /**
     * The lock used during lazy initialization.
     */
    public final Object componentLock = new Object();

    /**
     * The lazily created component manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Whether this fragment has already been injected.
     */
    public boolean injected = false;

    /**
     * Acquire the component manager, lazily constructing the manager if it doesn't exist.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two racing threads from each building a manager.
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
     * Creates the wrapped context once.
     */
    public final void initializeComponentContext() {
        // The fix flag is read only when the first wrapper is made, so it stays false until the
        // first attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Inject only once
        if(!injected){
            // Set before injecting, so a second attach never injects again, and neither does a
            // call after a failed injection.
            injected = true;
            ((FragmentGeneratedInjector) generatedComponent())
                            .injectFragment((AdvertisementDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Creates and returns a {@link FragmentComponentManager}.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Delegates to the lazily built manager. inject() relies on the result implementing
     * FragmentGeneratedInjector.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns null while detached unless the get-context fix is disabled; otherwise the wrapped context.
     */
    @Override
    public Context getContext() {
        // Before any attach, disableGetContextFix is still false, so this always returns null at
        // that point.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is already set when the wrapper is
        // created.
        super.onAttach(context);

        initializeComponentContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Holds on the first attach, when there is no wrapper yet, or when the existing wrapper
        // already sits over this activity. The wrapper is never rebuilt, so a different activity
        // would keep the old one.
        ContextWrapper wrappedActivity = componentContext;
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeComponentContext();
        inject();
    }

    // Binds the LayoutInflater to this Fragment
    // Clones the inflater with a context wrapped for this Fragment.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see the fragment-wrapped context instead of the
        // inflater's own.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in so view models without Hilt bindings can still be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
