/*
 * Supplies SignInGhostFragment's Hilt component and view model factory. get builds one
 * FragmentComponentManager per fragment instance on first use and returns its component; the
 * factory override sends view model creation through Hilt.
 */
package com.example.module_user_score.dialog;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.base.binding.BaseFragment;
import app.hilt.internal.ObjectSupplier;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The Hilt base of SignInGhostFragment (@AndroidEntryPoint, no injected fields): its fragment
 * component and the Hilt view model factory that gives it UserLevelViewModel.
 */
public abstract class Hilt_SignInGhostFragment extends BaseFragment implements ObjectSupplier {

    /**
     * volatile, so a thread that sees a non-null value also sees a fully built manager; it works
     * with componentLock for double-checked creation in get.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited one and falls back on it for view models that Hilt
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
