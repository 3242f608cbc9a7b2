/*
 * Performs one-time member injection for this activity when AndroidX reports its context
 * available, using the injector obtained from ObjectSupplier.get() on this instance.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.machine.stop;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseChooseMachineSparesActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

/**
 * The Hilt base of ChooseStopProdMachineActivity: injects it through ChooseStopProdMachineInjector once a context is available.
 */
public abstract class BaseChooseStopMachineActivity extends BaseChooseMachineSparesActivity {
    /**
     * Once true, inject() returns immediately, keeping injection to a single run per instance.
     */
    public boolean injected = false;

    public BaseChooseStopMachineActivity() {
        super();
        // Added in the constructor; AndroidX fires it during onCreate, before code after
        // super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseChooseStopMachineActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Both casts are unchecked: this must implement ObjectSupplier and be a
            // ChooseStopProdMachineActivity.
            injected = true;
            ((app.order.inject2.ChooseStopProdMachineInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectChooseStopProdMachine((ChooseStopProdMachineActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
