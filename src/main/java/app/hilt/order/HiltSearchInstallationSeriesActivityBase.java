/*
 * Makes the search activity inject its members once, when its context first becomes available. The
 * constructor registers a listener that calls inject(). That method reads the generated component
 * through ObjectSupplier and hands the activity to SearchInstallationSeriesActivityInjector.
 */
package app.hilt.order;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseServiceSearchActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.installation.SearchInstallationSeriesActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

public abstract class HiltSearchInstallationSeriesActivityBase extends BaseServiceSearchActivity {

    public boolean injected = false;

    public HiltSearchInstallationSeriesActivityBase() {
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
        ((SearchInstallationSeriesActivityInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SearchInstallationSeriesActivity) UnsafeCasts.unsafeCast(this));
    }

    // Injects as soon as a context is available.
    private void initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                HiltSearchInstallationSeriesActivityBase.this.inject();
            }
        });
    }
}
