/*
 * Injects CustomerReviewActivity's members once its context becomes available: the constructor
 * registers a context listener, the listener calls inject, and inject casts this activity to
 * GeneratedComponentManager to reach CustomerReviewActivityEntryPoint.
 */
package app.review.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.review.CustomerReviewActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class CustomerReviewActivityBase extends BaseActivity {
    /**
     * Guards inject so repeated callbacks or direct calls inject at most once; it is set before
     * the call, so it stays true even if injection throws.
     */
    public boolean injected = false;
    public CustomerReviewActivityBase() {
        registerContextListener();
    }

    @Override
    public void inject(){
        if (!injected) {
            injected = true;
            // Injects this activity once through its generated entry point.
            ((CustomerReviewActivityEntryPoint) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectCustomerReviewActivity((CustomerReviewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }
}
