/*
 * Injects this activity a single time, when its context becomes available, passing it to the
 * inject method of the object that ObjectSupplier.get() returns.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.quick;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseBookPartsActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import app.order.entrypoint.QuickBookPartsEntryPoint;

/**
 * The Hilt base of QuickBookPartsActivity: injects it through QuickBookPartsEntryPoint once a context is available.
 */
public abstract class BaseQuickBookPartsActivity extends BaseBookPartsActivity {
    public boolean injected = false;

    public BaseQuickBookPartsActivity() {
        super();
        // Registered in the constructor and fired by AndroidX inside onCreate, so fields are ready
        // after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseQuickBookPartsActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before the call, so only the first call injects, even if it throws.
        if (!injected) {
            // Both casts are unchecked: this must implement ObjectSupplier and be a
            // QuickBookPartsActivity.
            injected = true;
            ((QuickBookPartsEntryPoint) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).inject((QuickBookPartsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
