/*
 * Injects SearchEmergencyProductActivity through Hilt once the activity first has a context. The
 * constructor registers a context listener, the listener calls injectOnce, and injectOnce asks the
 * activity's component for the matching entry point.
 */
package order.emergency.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseServiceSearchActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.emergency.SearchEmergencyProductActivity;

public abstract class HiltSearchEmergencyProductActivity extends BaseServiceSearchActivity {

    /**
     * Set before the component call, so a second context callback finds it true and skips
     * injection.
     */
    public boolean injected = false;

    /**
     * Registering here puts the listener in place before the activity is created.
     */
    public HiltSearchEmergencyProductActivity() {
        addContextListener();
    }

    @Override
    public void injectOnce() {
        if (!injected) {
            // This object must be an ObjectSupplier whose component implements
            // SearchEmergencyProductEntryPoint.
            injected = true;
            ((SearchEmergencyProductEntryPoint)((ObjectSupplier) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchEmergencyProductActivity((SearchEmergencyProductActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Injection runs as soon as the activity has a context
    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltSearchEmergencyProductActivity.this.injectOnce();
            }
        });
    }
}
