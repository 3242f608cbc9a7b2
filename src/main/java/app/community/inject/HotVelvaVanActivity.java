/*
 * Gives a StatusPageFragment-based screen one-time Hilt injection as HotPostActivity. The
 * constructor registers a context-available listener, and that listener runs injectIfNeeded, which
 * reaches HotPostEntryPoint through this object's component manager.
 */
package app.community.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.community.ui.activity.HotPostActivity;

import app.base.mvvm.BaseViewModel;
import app.base.mvvm.StatusPageFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HotVelvaVanActivity<VM extends BaseViewModel, T extends ViewDataBinding> extends StatusPageFragment<VM, T> {
    /**
     * Set first, so later calls, including any after a failed inject, skip injection.
     */
    public boolean injected = false;

    public HotVelvaVanActivity() {
        setupContextListener();
    }

    @Override
    public void injectIfNeeded() {
        // Casting requires this object to be a GeneratedComponentManager and a HotPostActivity;
        // any other type throws ClassCastException.
        if (!injected) {
            injected = true;
            // Inject once through the generated component's entry point
            ((HotPostEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HotPostActivity) UnsafeCasts.unsafeCast(this));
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
