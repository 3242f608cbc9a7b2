/*
 * Fills this activity's injected members once, when its context becomes available, through the
 * injector that ObjectSupplier.get() returns for this instance.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.machine.mass;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseBookPartsActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import order.mass.injection.BookMassProdMachineInjector;

/**
 * The Hilt base of BookMassProdMachineActivity: injects it through BookMassProdMachineInjector once a context is available.
 */
public abstract class BaseMassMachineActivity extends BaseBookPartsActivity {
    public boolean injected = false;

    public BaseMassMachineActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The qualified call is virtual, so a subclass overriding inject() changes what
                // runs here.
                BaseMassMachineActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Only the first call injects; later calls, including one made while injection is in
        // progress, return without effect.
        if (!injected) {
            // The instance must implement ObjectSupplier and be a BookMassProdMachineActivity;
            // both casts are unchecked, so any other subclass fails with ClassCastException.
            injected = true;
            ((BookMassProdMachineInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectBookMassProdMachineActivity((BookMassProdMachineActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
