/*
 * Gives a dialog fragment Hilt-style field injection for DialDialog. Either onAttach overload
 * builds the component-aware context wrapper once and then injects once; the contextWrapper and
 * injected checks make any repeat call a no-op. The FragmentComponentManager is created lazily and
 * shared by get() and inject(). getContext, onGetLayoutInflater and the ViewModel factory all
 * route through the wrapper or Hilt's factory, so views and ViewModels created here can reach
 * fragment-scoped bindings.
 */
package app.hilt.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.base.widget.dial.DialDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.Preconditions;

import app.base.binding.BaseDialogFragment;

/**
 * 通过 Hilt 注入 {@link DialDialog} 的对话框基类
 */
public abstract class BaseHiltDialogFragment extends BaseDialogFragment implements ObjectSupplier {

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // The androidx Fragment.onAttach(Context) calls onAttach(Activity) when there is a host
        // activity, so both overloads may run for one attach.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    /**
     * Volatile is needed so the double-checked read in getComponentManager never sees a partly
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
        // under componentLock stops two threads from each creating a manager.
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
     * Only getComponentManager calls this, under the lock and at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the unwrapped context once, together with the wrapper, and then kept for
            // getContext.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before the entry point runs, so a second attach never injects again.
        if (!injected) {
            injected = true;
            ((DialDialogInjectEntryPoint) generatedComponent()).injectDialDialog((DialDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, like a plain fragment, unless the fix flag read from
        // the context disables that check.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated for this dialog see the Hilt context wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * 使用 Hilt 提供的 ViewModel 工厂
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, which stays the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * 检查 Fragment 没有被重新绑定到另一个 {@link Activity}
     */
    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if the fragment is attached again to a different
        // activity than the one its cached wrapper came from.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        inject();
    }

    /**
     * 返回当前 Fragment 的 Dagger 生成组件
     */
    @Override
    public final Object get() {
        // Builds the manager on first use.
        return getComponentManager().generatedComponent();
    }
}
