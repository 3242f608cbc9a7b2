/*
 * Injects a SearchNewSparesActivity's members once its context becomes available: the constructor
 * registers a listener, the listener calls inject(), and inject() casts this activity to
 * ObjectSupplier to reach its component, then hands the activity to SearchNewSparesInjector.
 */
package spares.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseServiceSearchActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.spares.newly.SearchNewSparesActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

public abstract class SearchNewSparesBase extends BaseServiceSearchActivity {

    /**
     * Set before injection, so any later inject() call, from the listener or elsewhere, does
     * nothing, even if the first attempt threw.
     */
    public boolean injected =false;

    public SearchNewSparesBase() {
        // Registered in the constructor so the listener is in place before any context arrives.
        registerInjectListener();
    }

    // Injects members only once, through the activity's generated component
    @Override
    public void inject()  {
        // Requires this activity to implement ObjectSupplier through its hierarchy and to be a
        // SearchNewSparesActivity; otherwise the casts below throw ClassCastException.
        if (!injected) {
            injected =true;
            ((SearchNewSparesInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchNewSpares((SearchNewSparesActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Injects as soon as the activity has a context
    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
