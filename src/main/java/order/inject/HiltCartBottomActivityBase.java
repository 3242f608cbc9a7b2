/*
 * Injects a BaseCartBottomActivity's members at most once. The trigger is the context listener
 * registered in the constructor, or any other call to inject(), and the cartBottomInjected flag
 * turns repeat calls into no-ops.
 */
package order.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartBottomActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltCartBottomActivityBase extends BaseActivity {
    /**
     * Set before the injection call, so an injection that throws is not retried on a later call.
     */
    public boolean cartBottomInjected = false;

    public HiltCartBottomActivityBase() {
        registerContextListener();
    }

    @Override
    public void inject() {
        // At runtime the instance must be both a GeneratedComponentManager and a
        // BaseCartBottomActivity, or the casts throw ClassCastException.
        if (!cartBottomInjected) {
            cartBottomInjected = true;
            ((CartBottomEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseCartBottomActivity((BaseCartBottomActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Injects as soon as the activity has a context.
    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
