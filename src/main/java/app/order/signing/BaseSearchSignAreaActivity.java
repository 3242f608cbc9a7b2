/*
 * Injects this activity's members once, as soon as its context is available: the constructor
 * registers a listener whose callback calls inject(), which takes the component from this object
 * as an ObjectSupplier and passes the activity to SearchSignAreaProdEntryPoint.
 */
package app.order.signing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseServiceSearchActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.signing.SearchSignAreaProdActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

public abstract class  BaseSearchSignAreaActivity extends BaseServiceSearchActivity {
    public boolean injected = false;


    public BaseSearchSignAreaActivity() {
        super();
        registerContextListener();
    }

    @Override
    public void inject() {

        if (!injected) {
            // Set before injecting, so a later callback or a repeated inject() call does nothing.
            injected = true;
            ((SearchSignAreaProdEntryPoint) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchSignAreaProdActivity((SearchSignAreaProdActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Injects once the activity's context becomes available.
    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
