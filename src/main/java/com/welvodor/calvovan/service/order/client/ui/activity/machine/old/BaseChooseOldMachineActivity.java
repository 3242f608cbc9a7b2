/*
 * Runs member injection for this activity exactly once, from the context-available callback, using
 * the object supplied by ObjectSupplier.get() as the injector for this instance.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.machine.old;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseChooseMachineSparesActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

/**
 * The Hilt base of ChooseOldMachineActivity: injects it through ChooseOldMachineActivityInjector once a context is available.
 */
public abstract class BaseChooseOldMachineActivity extends BaseChooseMachineSparesActivity {
    /**
     * Stays false until the first inject() call, after which inject() does nothing.
     */
    public boolean injected = false;

    public BaseChooseOldMachineActivity() {
        super();
        // AndroidX calls this inside onCreate, so dependencies are present once super.onCreate
        // returns.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseChooseOldMachineActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Unchecked casts: this must implement ObjectSupplier and be a
            // ChooseOldMachineActivity, or a ClassCastException is thrown.
            injected = true;
            ((app.order.inject.ChooseOldMachineActivityInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectChooseOldMachineActivity((ChooseOldMachineActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
