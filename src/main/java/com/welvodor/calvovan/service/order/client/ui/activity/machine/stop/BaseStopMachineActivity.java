/*
 * Fills this activity's dependencies a single time, as soon as its context is available, via the
 * injector that ObjectSupplier.get() returns for this instance.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.machine.stop;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseBookPartsActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import app.order.inject2.BookStopProdMachineInjector;

/**
 * The Hilt base of BookStopProdMachineActivity: injects it through BookStopProdMachineInjector once a context is available.
 */
public abstract class BaseStopMachineActivity extends BaseBookPartsActivity {
    public boolean injected = false;

    public BaseStopMachineActivity() {
        super();
        // AndroidX invokes context-available listeners inside onCreate, so injection precedes code
        // following super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseStopMachineActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before the injector call, so repeated or failed calls do not inject
        // again.
        if (!injected) {
            // Unchecked casts require a BookStopProdMachineActivity instance that implements
            // ObjectSupplier, or ClassCastException follows.
            injected = true;
            ((BookStopProdMachineInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectBookStopProdMachine((BookStopProdMachineActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
