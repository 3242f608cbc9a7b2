/*
 * Injects CircleHomeActivity's dependencies once, when a context first becomes available. The
 * constructor registers a listener whose callback calls injectIfNeeded, which hands this object to
 * the CircleHomeEntryPoint of its Hilt component.
 */
package app.community.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.community.ui.activity.CircleHomeActivity;

import app.base.mvvm.BaseViewModel;
import app.base.mvvm.StatusPageFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CircleHomeInjectActivity<VM extends BaseViewModel, T extends ViewDataBinding> extends StatusPageFragment<VM, T> {
    /**
     * Set before inject runs, so repeat calls do nothing, even if that inject threw.
     */
    public boolean injected = false;

    public CircleHomeInjectActivity() {
        setupContextListener();
    }

    @Override
    public void injectIfNeeded() {
        // The casts assume the runtime object is both a GeneratedComponentManager and a
        // CircleHomeActivity; otherwise a ClassCastException is thrown.
        if (!injected) {
            injected = true;
            // Inject once through the generated component's entry point
            ((CircleHomeEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CircleHomeActivity) UnsafeCasts.unsafeCast(this));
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
