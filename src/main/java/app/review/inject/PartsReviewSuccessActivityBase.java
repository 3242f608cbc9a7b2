/*
 * Injects PartsReviewSuccessActivity's members the first time its context becomes available, via a
 * listener registered in the constructor, with inject fetching
 * PartsReviewSuccessActivityEntryPoint from this activity's component.
 */
package app.review.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.review.PartsReviewSuccessActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class PartsReviewSuccessActivityBase extends BaseActivity {
    public boolean injected = false;
    public PartsReviewSuccessActivityBase() {
        registerContextListener();
    }

    /**
     * Overrides BaseActivity's inject; the flag check makes it idempotent, and the casts end in a
     * ClassCastException if this object is not a component manager or a
     * PartsReviewSuccessActivity.
     */
    @Override
    public void inject(){
        if (!injected) {
            injected = true;
            // Injects this activity once through its generated entry point.
            ((PartsReviewSuccessActivityEntryPoint) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectPartsReviewSuccessActivity((PartsReviewSuccessActivity) UnsafeCasts.unsafeCast(this));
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
