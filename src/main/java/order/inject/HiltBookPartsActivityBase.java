/*
 * Injects a BaseBookPartsActivity's members at most once. The trigger is the context listener
 * registered in the constructor, or any other call to inject(), and the bookPartsInjected flag
 * turns repeat calls into no-ops.
 */
package order.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseBookActivity;
import com.welvodor.calvovan.service.order.client.ui.abs.BaseBookPartsActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBookPartsActivityBase extends BaseBookActivity {
    /**
     * Set before the injection call, so an injection that throws is not retried on a later call.
     */
    public boolean bookPartsInjected = false;

    public HiltBookPartsActivityBase() {
        registerContextListener();
    }

    @Override
    public void inject() {
        // At runtime the instance must be both a GeneratedComponentManager and a
        // BaseBookPartsActivity, or the casts throw ClassCastException.
        if (!bookPartsInjected) {
            bookPartsInjected = true;
            ((BookPartsEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseBookPartsActivity((BaseBookPartsActivity) UnsafeCasts.unsafeCast(this));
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
