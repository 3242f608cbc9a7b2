/*
 * Adds one-time Hilt injection to a RefreshPageFragment base whose view model is a PageViewModel.
 * A listener registered in the constructor fires when a context becomes available and calls
 * injectIfNeeded, which passes this object to CircleSearchPostEntryPoint.
 */
package app.community.inject;

import app.base.mvvm.PageViewModel;
import app.base.mvvm.RefreshPageFragment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.community.ui.activity.CircleSearchPostActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CircleSearchVelvaVanActivity<VM extends PageViewModel, T extends ViewDataBinding> extends RefreshPageFragment<VM, T> {
    /**
     * Flipped to true before injecting, so only the first call reaches inject, even if that call
     * failed.
     */
    public boolean injected = false;

    public CircleSearchVelvaVanActivity() {
        setupContextListener();
    }

    @Override
    public void injectIfNeeded() {
        // Both casts need the concrete object to be a GeneratedComponentManager and a
        // CircleSearchPostActivity, or a ClassCastException results.
        if (!injected) {
            injected = true;
            // Inject once through the generated component's entry point
            ((CircleSearchPostEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CircleSearchPostActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }
}
