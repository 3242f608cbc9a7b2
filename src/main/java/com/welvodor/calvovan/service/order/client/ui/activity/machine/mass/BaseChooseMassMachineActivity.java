/*
 * Injects this activity's dependencies once, when its context first becomes available, by treating
 * the object from ObjectSupplier.get() as the injector and passing it this instance.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.machine.mass;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseChooseMachineSparesActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

/**
 * The Hilt base of ChooseMassProdMachineActivity: injects it through ChooseMassProdMachineInjector once a context is available.
 */
public abstract class BaseChooseMassMachineActivity extends BaseChooseMachineSparesActivity {
    public boolean injected = false;

    public BaseChooseMassMachineActivity() {
        super();
        // Registered in the constructor so the listener is in place before onCreate, where
        // AndroidX fires it.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseChooseMassMachineActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so repeat calls return at once and a failed injection
        // is not retried.
        if (!injected) {
            // The unchecked casts need this instance to be a ChooseMassProdMachineActivity that
            // implements ObjectSupplier.
            injected = true;
            ((order.mass.injection.ChooseMassProdMachineInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectChooseMassProdMachineActivity((ChooseMassProdMachineActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
