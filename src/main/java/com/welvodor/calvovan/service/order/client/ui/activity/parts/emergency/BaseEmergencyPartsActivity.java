/*
 * Performs member injection for this activity a single time, when its context becomes available,
 * through the injector that ObjectSupplier.get() supplies for this instance.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.emergency;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseBookPartsActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import order.emergency.hilt.BookEmergencyPartsEntryPoint;

/**
 * The Hilt base of BookEmergencyPartsActivity: injects it through BookEmergencyPartsEntryPoint once a context is available.
 */
public abstract class BaseEmergencyPartsActivity extends BaseBookPartsActivity {
    public boolean injected = false;

    public BaseEmergencyPartsActivity() {
        super();
        // AndroidX runs this listener inside onCreate, so dependencies exist before code after
        // super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseEmergencyPartsActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so only the first call does any work, even if it
        // fails.
        if (!injected) {
            // Both casts are unchecked: this must be a BookEmergencyPartsActivity that implements
            // ObjectSupplier.
            injected = true;
            ((BookEmergencyPartsEntryPoint) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectBookEmergencyPartsActivity((BookEmergencyPartsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
