/*
 * Gives QuickOrderPartsActivity its Hilt field injection. The constructor registers a
 * context-available listener, and that listener calls injectDependencies, so injection runs during
 * the activity's creation. The injected flag keeps injection to one run even if injectDependencies
 * is called again.
 */
package app.order.entrypoint;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.quick.QuickOrderPartsActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt injection base for the quick order parts activity.
 */
public abstract class OrderPartsBaseActivity extends BaseActivity {
    /**
     * Set before the inject call, so a repeat call from a subclass or the listener does nothing.
     */
    public boolean injected = false;

    public OrderPartsBaseActivity() {
        // The listener fires when the activity's context becomes available during creation, so
        // members are injected before code that runs later in onCreate uses them.
        registerContextListener();
    }

    @Override
    public void injectDependencies() {
        if (!injected) {
            injected = true;
            ((QuickOrderPartsEntryPoint) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((QuickOrderPartsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectDependencies();
                    }
                });
    }

}
