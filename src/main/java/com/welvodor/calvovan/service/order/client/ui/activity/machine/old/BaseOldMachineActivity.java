/*
 * Hooks member injection to the moment this activity's context becomes available, performing it
 * once through the injector that ObjectSupplier.get() hands back.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.machine.old;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseBookPartsActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;
import app.order.inject.BookOldMachineActivityInjector;

/**
 * The Hilt base of BookOldMachineActivity: injects it through BookOldMachineActivityInjector once a context is available.
 */
public abstract class BaseOldMachineActivity extends BaseBookPartsActivity {
    public boolean injected = false;

    public BaseOldMachineActivity() {
        super();
        // The listener runs inside onCreate under AndroidX, so injected fields are ready after
        // super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseOldMachineActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Setting the flag before injecting means a second call never injects again, even after a
        // failure.
        if (!injected) {
            // The instance must be a BookOldMachineActivity implementing ObjectSupplier; the casts
            // are unchecked.
            injected = true;
            ((BookOldMachineActivityInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectBookOldMachineActivity((BookOldMachineActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
