/*
 * Injects this activity once its context becomes available, taking the object from
 * ObjectSupplier.get() as the injector and handing it this instance, with a flag stopping any
 * second injection.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.emergency;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseChooseMachineSparesActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

/**
 * The Hilt base of ChooseEmergencyProductActivity: injects it through ChooseEmergencyProductEntryPoint once a context is available.
 */
public abstract class BaseChooseEmergencyPartsActivity extends BaseChooseMachineSparesActivity {
    public boolean injected = false;

    public BaseChooseEmergencyPartsActivity() {
        super();
        // Registered during construction; AndroidX fires it inside onCreate, so fields are set
        // after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseChooseEmergencyPartsActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Later calls return at once; since the flag is set first, an injection that throws is not
        // retried.
        if (!injected) {
            // The instance must be a ChooseEmergencyProductActivity and implement ObjectSupplier;
            // the casts are unchecked.
            injected = true;
            ((order.emergency.hilt.ChooseEmergencyProductEntryPoint) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectChooseEmergencyProductActivity((ChooseEmergencyProductActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
