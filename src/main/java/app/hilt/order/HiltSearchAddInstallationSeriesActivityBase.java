/*
 * Makes the search activity inject its members once, when its context first becomes available. The
 * constructor registers a listener that calls inject(). That method reads the generated component
 * through ObjectSupplier and hands the activity to SearchAddInstallationSeriesActivityInjector.
 */
package app.hilt.order;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseServiceSearchActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.installation.SearchAddInstallationSeriesActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

public abstract class HiltSearchAddInstallationSeriesActivityBase extends BaseServiceSearchActivity {

    public boolean injected = false;

    public HiltSearchAddInstallationSeriesActivityBase() {
        // Registering in the constructor ensures the listener exists before the context becomes
        // available.
        initHiltInternal();
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        // The runtime object must implement ObjectSupplier, or the cast throws ClassCastException.
        // The flag is set first, so later calls return at once.
        this.injected = true;
        ((SearchAddInstallationSeriesActivityInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SearchAddInstallationSeriesActivity) UnsafeCasts.unsafeCast(this));
    }

    // Injects as soon as a context is available.
    private void initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                HiltSearchAddInstallationSeriesActivityBase.this.inject();
            }
        });
    }
}
